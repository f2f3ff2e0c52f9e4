/*
 * Static helpers that turn a short format code into a String.format pattern, and write a
 * serialized object to a file.
 */
package ca.brarolin.i2c;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

class IO {

	private IO() {
	}

	// intentionally does nothing
	public static void format( String x, String fmt ) {
	}

	public static String format( double x, String fmt ) {
		return String.format( "%" + fmt + "f", x );
	}

	public static String format( long x, String fmt ) {
		String result;
		// A leading 'Z' becomes the zero-pad flag: "Z3" gives "%03d", so 7 prints as "007".
		if ( fmt.charAt( 0 ) == 'Z' ) {
			fmt = fmt.replace( 'Z', '0' );
		}
		// A trailing 'Z' left-justifies, then turns the padding spaces into zeros: "3Z" gives
		// "%-3d", so 7 prints as "700".
		if ( fmt.charAt( fmt.length() - 1 ) == 'Z' ) {
			fmt = "-" + fmt.substring( 0, fmt.length() - 1 );
			result = String.format( "%" + fmt + "d", x ).replace( ' ', '0' );
		}
		else {
			result = String.format( "%" + fmt + "d", x );
		}
		return result;
	}

	public static void printObject( Object value, String fileName ) {
		try {
			File dataFile = new File( fileName );
			// Relative names resolve against workingDir, and any failure is rethrown unchecked.
			if ( !dataFile.isAbsolute() ) { // if the path is already absolute,
											// leave it as is
				fileName = workingDir + File.separator + fileName;
			}

			// The stream is closed even when the write fails.
			try ( FileOutputStream os = new FileOutputStream( fileName ) ) {
				ObjectOutputStream oos = new ObjectOutputStream( os );
				oos.writeObject( value );
				oos.flush();
			}
		}
		catch ( Exception e ) {
			throw new RuntimeException( e );
		}
	}

	static String workingDir = System.getProperty( "user.dir" );

}
