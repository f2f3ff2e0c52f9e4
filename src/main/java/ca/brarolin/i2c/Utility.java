package ca.brarolin.i2c;

/**
 * Static helpers only; the private constructor blocks instances.
 */
class Utility {

	private Utility() {
	}

	/**
	 * Throws a RuntimeException carrying message when condition is true, and does nothing otherwise.
	 * 
	 * @param condition
	 * @param message
	 */
	static void crash( boolean condition, String message ) {
		if ( condition ) {
			throw new RuntimeException( message );
		}
	}

}
