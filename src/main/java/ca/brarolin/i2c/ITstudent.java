package ca.brarolin.i2c;

public class ITstudent extends Student {
	public ITstudent( String name ) {
		// The id is "200105" plus the serial padded on the left with zeros, so the first student
		// gets "200105001" and the tenth "200105010".
		super( "200105" + nextSerial(), name );
	}

	@Override
	public double getGpa() {
		return 2.0 * super.getGpa();
	}

	@Override
	public String toString() {
		String tmp = super.toString();
		// The first four characters of the Student text are replaced with "IT".
		return "IT" + tmp.substring( 4 );
	}

	private static String nextSerial() {
		serialNumber++;
		return IO.format( serialNumber, "Z3" );
	}

	// the static factor in the number
	private static int serialNumber = 0;

	private static final long serialVersionUID = 1L;
}
