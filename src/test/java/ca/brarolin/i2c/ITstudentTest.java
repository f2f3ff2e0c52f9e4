/*
 * Makes twelve ITstudent objects in a row and splits each one's text on spaces. The second word
 * must be 200105 followed by three digits, each id one higher than the last. A GPA set to 1.75
 * must print as GPA=3.50.
 */
package ca.brarolin.i2c;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ITstudentTest {

	@Test
	void idsAreSequentialAndUniqueAndTheGpaIsDoubled() {
		int firstId = 0;
		for ( int i = 0; i < 12; i++ ) {
			ITstudent student = new ITstudent( "Ann" );
			student.setGpa( 1.75 );
			String[] parts = student.toString().split( " " );
			assertEquals( "IT", parts[ 0 ] );
			assertTrue( parts[ 1 ].matches( "200105\\d{3}" ), parts[ 1 ] );
			if ( i == 0 ) {
				firstId = Integer.parseInt( parts[ 1 ] );
			}
			assertEquals( firstId + i, Integer.parseInt( parts[ 1 ] ) );
			assertEquals( "GPA=3.50", parts[ 3 ] );
		}
	}
}
