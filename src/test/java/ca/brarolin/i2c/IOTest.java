/*
 * Tests IO.printObject by saving a random GlobalCredit and a random Portfolio to a JUnit temporary
 * folder and reading each back with ObjectInputStream. Cards are compared by their text as sets,
 * and investments as ordered lists. The second save passes a bare file name with IO.workingDir
 * pointed at the folder; workingDir is static, so it is restored in finally. IO.format patterns
 * for padding, grouping and decimals are checked separately.
 */
package ca.brarolin.i2c;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IOTest {

	private static Object read( File file ) throws Exception {
		try ( ObjectInputStream in = new ObjectInputStream( new FileInputStream( file ) ) ) {
			return in.readObject();
		}
	}

	private static Set<String> cards( GlobalCredit company ) {
		Set<String> result = new HashSet<String>();
		for ( CreditCard card : company ) {
			result.add( card.toString() );
		}
		return result;
	}

	private static List<Investment> investments( Portfolio pf ) {
		List<Investment> result = new ArrayList<Investment>();
		pf.forEach( result::add );
		return result;
	}

	@Test
	void savedObjectsReadBackWithTheSameContent( @TempDir Path dir ) throws Exception {
		GlobalCredit company = GlobalCredit.getRandom();
		// getFirst is called before saving, and the copy read back must still list the same cards.
		company.getFirst();
		File companyFile = dir.resolve( "company.ser" ).toFile();
		IO.printObject( company, companyFile.getAbsolutePath() );
		assertEquals( cards( company ), cards( (GlobalCredit) read( companyFile ) ) );

		Portfolio pf = Portfolio.getRandom();
		String oldDir = IO.workingDir;
		IO.workingDir = dir.toString();
		try {
			IO.printObject( pf, "portfolio.ser" );
		}
		finally {
			IO.workingDir = oldDir;
		}
		assertEquals( investments( pf ), investments( (Portfolio) read( dir.resolve( "portfolio.ser" ).toFile() ) ) );
	}

	@Test
	void formatPadsGroupsAndRounds() {
		// "Z3" pads 7 on the left with zeros to 007, while "3Z" pads it on the right to 700.
		assertEquals( "007", IO.format( 7, "Z3" ) );
		assertEquals( "700", IO.format( 7, "3Z" ) );
		assertEquals( "1,234,567", IO.format( 1234567, "," ) );
		assertEquals( "3.14", IO.format( 3.14159, ".2" ) );
	}
}
