/*
 * Tests Fraction, MixedNumber and Money through toString, getNumerator, getDenominator, equals,
 * hashCode and compareTo. The apply helper builds two fractions and runs one in-place operation,
 * so each arithmetic case fits in one expression. The cases cover reduction to lowest terms, NaF
 * with a zero denominator, zero stored as 0/1, sorting with NaF last, the quoted proper form and
 * seeded random draws. Two tests change shared static state, Fraction.isQuoted and the default
 * Locale, and restore it in finally blocks.
 */
package ca.brarolin.i2c;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * Fraction, MixedNumber and Money: arithmetic, comparison, text and random values.
 */
class FractionTest {

	/**
	 * The operation mutates result rather than returning a new fraction.
	 */
	private static Fraction apply( int n1, int d1, char op, int n2, int d2 ) {
		Fraction result = new Fraction( n1, d1 );
		Fraction other = new Fraction( n2, d2 );
		switch ( op ) {
		case '+':
			result.add( other );
			break;
		case '-':
			result.subtract( other );
			break;
		case '*':
			result.multiply( other );
			break;
		// Any other character, '/' in these tests, divides.
		default:
			result.divide( other );
		}
		return result;
	}

	@Test
	void arithmeticReducesAndKeepsTheSignOnTheNumerator() {
		assertEquals( "5/12", apply( 1, 4, '+', 1, 6 ).toString() );
		assertEquals( "-1/12", apply( 1, 4, '-', 1, 3 ).toString() );
		assertEquals( "1/2", apply( 2, 3, '*', 3, 4 ).toString() );
		// 1/2 ÷ -2/3 = -3/4: the sign moves to the numerator and the denominator stays positive.
		assertEquals( "-3/4", apply( 1, 2, '/', -2, 3 ).toString() );
		Fraction power = new Fraction( 2, 3 );
		// pow mutates: (2/3)^5 = 32/243, then power 0 gives 1/1, and a negative exponent is
		// expected to throw.
		power.pow( 5 );
		assertEquals( "32/243", power.toString() );
		power.pow( 0 );
		assertEquals( "1/1", power.toString() );
		assertThrows( RuntimeException.class, () -> new Fraction( 1, 2 ).pow( -1 ) );
	}

	@Test
	void nafStaysNafThroughAddAndMultiply() {
		// A zero denominator on either operand is expected to stay zero after add.
		assertEquals( 0, apply( 1, 0, '+', 1, 2 ).getDenominator() );
		assertEquals( 0, apply( 1, 2, '+', 1, 0 ).getDenominator() );
		assertEquals( "NaF", apply( 1, 2, '*', 3, 0 ).toString() );
		// Dividing by 0/5 also gives NaF, because the divisor's value is zero.
		assertEquals( "NaF", apply( 1, 2, '/', 0, 5 ).toString() );
		// 0/1 ÷ 0/1 is NaF, and it must equal and hash like 3/0, so every NaF counts as one value
		// whatever its numerator.
		Fraction naf = apply( 0, 1, '/', 0, 1 );
		assertNotEquals( new Fraction( 1, 2 ), naf );
		assertEquals( new Fraction( 3, 0 ), naf );
		assertEquals( new Fraction( 3, 0 ).hashCode(), naf.hashCode() );
	}

	@Test
	void aZeroValueIsReducedToZeroOverOne() {
		assertEquals( "0/1", apply( 1, 2, '-', 1, 2 ).toString() );
		Fraction zero = new Fraction( 0, 5 );
		assertEquals( new Fraction( 0, 1 ), zero );
		assertEquals( new Fraction( 0, 1 ).hashCode(), zero.hashCode() );
		// 0/5, 0/-3 and the no-argument Fraction all equal 0/1 with equal hashes, so the HashSet
		// keeps one of the three.
		assertEquals( 1, new HashSet<Fraction>( Arrays.asList( zero, new Fraction( 0, -3 ), new Fraction() ) ).size() );
		// A NaF built directly still reports its numerator 3.
		Fraction naf = new Fraction( 3, 0 );
		assertEquals( 3, naf.getNumerator() );
		assertEquals( 0, naf.getDenominator() );
	}

	@Test
	void comparisonIsByValueWithNafLast() {
		assertEquals( new Fraction( 1, 2 ), new Fraction( 2, 4 ) );
		assertNotEquals( new Fraction( 1, 2 ), new Fraction( 1, 3 ) );
		List<Fraction> list = new ArrayList<Fraction>( Arrays.asList( new Fraction( 1, 0 ), new Fraction( 1, 2 ),
				new Fraction( 1, 3 ), new Fraction( -1, 4 ) ) );
		// Sorting by value gives -1/4 < 1/3 < 1/2, with NaF placed after every real value.
		Collections.sort( list );
		assertEquals( "[-1/4, 1/3, 1/2, NaF]", list.toString() );
		assertTrue( new Fraction( 1, 3 ).resembles( new Fraction( 2, 3 ) ) );
		assertFalse( new Fraction( 1, 3 ).resembles( new Fraction( 1, 2 ) ) );
		// resembles must return false for null rather than throw.
		assertFalse( new Fraction( 1, 3 ).resembles( null ) );
	}

	@Test
	void textUsesTheSeparatorAndTheProperForm() {
		// ':' is accepted as a separator but 'x' falls back to '/'; setSeparator refuses '5' and
		// leaves '/' in place.
		assertEquals( "1:2", new Fraction( 1, 2, ':' ).toString() );
		assertEquals( "1/2", new Fraction( 1, 2, 'x' ).toString() );
		Fraction f = new Fraction( 4, 3 );
		assertFalse( f.setSeparator( '5' ) );
		assertEquals( "4/3", f.toString() );
		// With isQuoted at its default of true, the proper form of 4/3 is wrapped in quotes: "1
		// 1/3".
		assertEquals( "\"1 1/3\"", f.toProperString() );
		// isQuoted is static and shared, so it is reset in finally to keep other tests from seeing
		// the unquoted form.
		Fraction.isQuoted = false;
		try {
			assertEquals( "1 1/3", f.toProperString() );
			// For -7/3 the whole part carries the sign; a value below one drops the whole part,
			// and a whole value such as 10/2 drops the fraction.
			assertEquals( "-2 1/3", new Fraction( -7, 3 ).toProperString() );
			assertEquals( "2/3", new Fraction( 2, 3 ).toProperString() );
			assertEquals( "5", new Fraction( 10, 2 ).toProperString() );
			assertEquals( "NaF", new Fraction( 1, 0 ).toProperString() );
		}
		finally {
			Fraction.isQuoted = true;
		}
	}

	/**
	 * Reseeds the shared random source and takes 30 rounds of draws, checking each Fraction's
	 * numerator is in 0..999 and its denominator in 1..1000. The texts are returned so that two
	 * runs can be compared.
	 */
	private static List<String> draws( int seed ) {
		Fraction.setSeed( seed );
		List<String> result = new ArrayList<String>();
		for ( int i = 0; i < 30; i++ ) {
			Fraction f = Fraction.getRandom();
			assertTrue( f.getNumerator() >= 0 && f.getNumerator() < 1000 );
			assertTrue( f.getDenominator() > 0 && f.getDenominator() <= 1000 );
			Fraction m = Money.getRandom();
			// The dollar range of 1000..3000 is checked only when the draw really is a Money.
			if ( m instanceof Money ) {
				assertTrue( ( (Money) m ).getDollar() >= 1000 && ( (Money) m ).getDollar() <= 3000 );
			}
			result.add( f + " " + MixedNumber.getRandom() + " " + m );
		}
		return result;
	}

	@Test
	void theSameSeedGivesTheSameRandomValues() {
		// Seed 42 twice must repeat all 30 rounds exactly, which needs all three getRandom calls
		// to follow Fraction.setSeed; seed 43 must differ somewhere.
		assertEquals( draws( 42 ), draws( 42 ) );
		assertNotEquals( draws( 42 ), draws( 43 ) );
	}

	@Test
	void mixedNumberHasSignWholeAndProperPart() {
		// Sign -1, whole part 2 and proper part 1/3 give -(2 + 1/3) = -7/3, printed with the sign
		// spaced off as "- 2 1/3"; a sign of 2 is expected to throw.
		MixedNumber m = new MixedNumber( -1, 2, 1, 3 );
		assertEquals( -7, m.getNumerator() );
		assertEquals( 3, m.getDenominator() );
		assertEquals( "- 2 1/3", m.toString() );
		assertThrows( RuntimeException.class, () -> new MixedNumber( 2, 2, 1, 3 ) );
		assertTrue( m.resembles( new MixedNumber( 1, 2, 2, 5 ) ) );
		assertFalse( m.resembles( new MixedNumber( 1, 3, 0, 1 ) ) );
	}

	@Test
	void moneyIsInDollarsAndCents() {
		// 1234.5 splits into 1,234 dollars, with thousands grouping, and 50 cents; a negative
		// amount prints a (minus) prefix.
		assertEquals( "$1,234 dollars and 50 cents.", new Money( 1234.5 ).toString() );
		assertEquals( "(minus) $2 dollars and 25 cents.", new Money( -2.25 ).toString() );
		// The 250 cents carry over: 3 dollars plus 2 dollars 50 gives 5 dollars and 50 cents.
		Money carried = new Money( 1, 3, 250 );
		assertEquals( 5, carried.getDollar() );
		assertEquals( 50, carried.getCent() );
		assertTrue( new Money( 0.10 ).resembles( new Money( 0.20 ) ) );
		assertFalse( new Money( 0.20 ).resembles( new Money( 0.30 ) ) );
		Locale locale = Locale.getDefault();
		// The text must not change under the German locale; the default Locale is JVM-wide, so it
		// is restored in finally.
		Locale.setDefault( Locale.GERMANY );
		try {
			assertEquals( "$2 dollars and 50 cents.", new Money( 2.5 ).toString() );
		}
		finally {
			Locale.setDefault( locale );
		}
	}
}
