package ca.brarolin.i2c;

import java.io.Serializable;
import java.util.Random;

/**
 * Mutable rational number. Every constructor and setter goes through setState, so the denominator
 * is never negative and the value is reduced. A zero denominator marks NaF, and add and multiply
 * keep it zero once it appears.
 */
public class Fraction implements Serializable, Comparable<Fraction> {
	/**
	 * Fraction defines a mutable object, with integer numerator and non-negative integer denominator. It can be used to
	 * represent rational numbers. It has methods to add, subtract, multiply, etc Fractions, as well as compare them.
	 * A zero denominator denotes an invalid fraction, shown as "NaF".
	 */
	public Fraction() {
		// The default value is 0/1.
		this( 0, 1 );
	}

	public Fraction( int numerator, int denominator ) {
		this( numerator, denominator, '/' );
	}

	public Fraction( Fraction fraction ) {
		Utility.crash( fraction == null, "Cannot copy a null fraction!" );
		setState( fraction.getNumerator(), fraction.getDenominator(), fraction.getSeparator() );
	}

	public Fraction( int numerator, int denominator, char separator ) {
		// A letter or digit is rejected as a separator and '/' is used instead.
		if ( !setSeparator( separator ) ) {
			separator = '/';
		}
		setState( numerator, denominator, separator );
	}

	/**
	 * This instance is modified to become the sum of itself and other fraction.
	 * 
	 * @param other
	 */
	public void add( Fraction other ) {
		// With either denominator zero, the cross-multiplied denominator is zero too, so the
		// result stays NaF.
		if ( denom == 0 || other.getDenominator() == 0 ) {
			numer = numer * other.getDenominator() + other.getNumerator() * denom;// NaF
			denom *= other.getDenominator();
		}
		else {
			// Example: 1/4 + 1/6 uses common 12, giving 1*3 + 1*2 = 5, so 5/12.
			int common = lcm( denom, other.getDenominator() );
			numer = numer * ( common / denom ) + other.getNumerator() * ( common / other.getDenominator() );
			denom = common;
			reduce();
		}
	}

	/**
	 * This instance is modified to become the difference between itself and other fraction.
	 * 
	 * @param other
	 */
	public void subtract( Fraction other ) {
		// Only the numerator is negated, so the copy's denominator stays non-negative.
		Fraction tmp = new Fraction( -other.getNumerator(), other.getDenominator() );
		add( tmp );
	}

	/**
	 * This instance is modified to become the product of itself and other fraction.
	 * 
	 * @param other
	 */
	public void multiply( Fraction other ) {
		// Example: 2/3 * 3/4 gives 6/12, which is reduced to 1/2.
		numer *= other.numer;
		denom *= other.denom;
		reduce();
	}

	/**
	 * This instance is modified to become the quotient between itself and other fraction.
	 * 
	 * @param other
	 */
	public void divide( Fraction other ) {
		// The constructor moves a negative sign to the numerator, so -2/3 becomes -3/2. A zero
		// numerator gives NaF.
		Fraction tmp = new Fraction( other.denom, other.numer );
		multiply( tmp );
	}

	/**
	 * Raises this fraction to the power exponent, implemented using the divide-and-conquer algorithm
	 * 
	 * @param exponent
	 */
	public void pow( int exponent ) {
		// Exponent 1 leaves the value unchanged. Exponent 0 gives 1/1, even for NaF.
		Utility.crash( exponent < 0, "A negative exponent!" );
		if ( exponent > 1 ) {
			// Example for exponent 5: pow(2) gives x^2, squaring gives x^4, and because 5 is odd
			// one more x gives x^5.
			boolean even = ( exponent / 2 ) * 2 == exponent;
			// The base is copied before the recursive call overwrites this instance.
			Fraction org = new Fraction( getNumerator(), getDenominator() );
			pow( exponent / 2 );
			Fraction half = new Fraction( getNumerator(), getDenominator() );
			multiply( half );
			if ( !even ) {
				multiply( org );
			}
		}
		else if ( exponent == 0 ) {
			numer = 1;
			denom = 1;
		}
	}

	/**
	 * Sets the numerator of this instance
	 * 
	 * @param n
	 */
	public void setNumerator( int n ) {
		setState( n, getDenominator(), getSeparator() );
	}

	/**
	 * @return the n in n/d
	 */
	public int getNumerator() {
		return numer;
	}

	/**
	 * Sets the denominator of this instance
	 * 
	 * @param d
	 */
	public void setDenominator( int d ) {
		setState( getNumerator(), d, getSeparator() );
	}

	/**
	 * @return the d in n/d
	 */
	public int getDenominator() {
		return denom;
	}

	/**
	 * @param n numerator
	 * @param d denominator
	 */
	public void setFraction( int n, int d ) {
		setState( n, d, getSeparator() );
	}

	/**
	 * @param other
	 */
	public void setFraction( Fraction other ) {
		setState( other.getNumerator(), other.getDenominator(), other.getSeparator() );
	}

	/**
	 * @param newSeparator
	 * @return true if succeeded to change sep (it must be non-alphanumeric)
	 */
	public boolean setSeparator( char newSeparator ) {
		// A rejected separator leaves the current one unchanged.
		if ( Character.isLetterOrDigit( newSeparator ) ) {
			return false;
		}
		separator = newSeparator;
		return true;
	}

	/**
	 * @return the separator used by toString
	 */
	public char getSeparator() {
		return separator;
	}

	@Override
	/**
	 * Returns the fraction in the form n/d
	 */
	public String toString() {
		if ( denom == 0 ) {
			return "NaF";
		}
		return "" + numer + separator + denom;
	}

	/**
	 * Returns the fraction in the form a 1/3. If isQuoted returns "1 1/3"
	 */
	public String toProperString() {
		String quote = "";
		if ( isQuoted ) {
			quote = "\"";
		}

		if ( denom == 0 ) {
			return "NaF";
		}

		int whole = numer / denom;

		if ( numer == 0 || numer % denom == 0 ) {
			return quote + whole + quote;
		}
		else if ( Math.abs( numer ) < denom ) {
			return quote + numer + "/" + denom + quote;
		}
		else {
			// The sign stays on the whole part only: -7/3 gives "-2 1/3".
			return quote + whole + " " + Math.abs( numer % denom ) + "/" + denom + quote;
		}
	}

	/**
	 * If isQuoted is true toProperString is wrapped with quotation marks
	 */
	public static boolean isQuoted = true;

	@Override
	/**
	 * Returns true if the other is the same n/d as this or numerically so.
	 */
	public boolean equals( Object other ) {
		boolean result = false;
		if ( other != null && other.getClass() == getClass() ) {
			Fraction fother = (Fraction) other;
			// Values are compared by cross-multiplying: 1/2 and 2/4 give 4 - 4 = 0. Any two NaF
			// values compare equal, and a NaF such as 0/0 equals no valid fraction.
			result = ( getDenominator() == 0 ) == ( fother.getDenominator() == 0 )
					&& getNumerator() * fother.getDenominator() - getDenominator() * fother.getNumerator() == 0;
		}
		return result;
	}

	@Override
	/*
	 * Note that n/d is treated the same as 2n/2d, since fractions are kept reduced. All NaF values
	 * are equal, so they share the hash 0.
	 */
	public int hashCode() {
		final int PRIME = 23;
		// Example: 1/2 hashes to 1 + 23*2 = 47.
		int result = getDenominator() == 0 ? 0 : getNumerator() + ( PRIME * getDenominator() );
		return result;
	}

	/**
	 * @param other fraction
	 * @return true, if they have the same denominator
	 */
	public boolean resembles( Fraction other ) {
		if ( other == null ) {
			return false;
		}
		if ( this.getDenominator() == other.getDenominator() ) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * @return a random fraction n/d where 0<=n<1000 and 0<d<=1000
	 */
	public static Fraction getRandom() {
		return new Fraction( rng.nextInt( 1000 ), 1 + rng.nextInt( 1000 ) );
	}

	/**
	 * Seed the random number generator used by most random() methods to get repeatable results. Used for testing only.
	 * 
	 * @param seed
	 */
	public static void setSeed( int seed ) {
		rng.setSeed( seed );
	}

	/**
	 * @return a copy of this
	 */
	public Fraction cloneMe() {
		// The constructor resets the separator to '/', so it is copied again afterwards.
		Fraction copy = new Fraction( this.numer, this.denom );
		copy.setSeparator( this.getSeparator() );
		return copy;
	}

	/*
	 * Use the difference of the two numbers (they must be non-null Fractions) to return a value below zero if this
	 * number is less than (before) the other number, equal to zero if they are identical and above zero otherwise.
	 */
	@Override
	public int compareTo( Fraction other ) {
		// NaF sorts after every valid fraction and equal to another NaF.
		if ( this.denom == 0 ) {
			if ( other.denom == 0 ) {
				return 0;
			}
			else {
				return 1;
			}
		}

		if ( other.denom == 0 ) {
			if ( this.denom == 0 ) {
				return 0;
			}
			else {
				return -1;
			}
		}

		// Both denominators are positive here, so the sign of diff is the order. Example: 1/3 vs
		// 1/2 gives 2 - 3 = -1.
		int diff = this.numer * other.denom - this.denom * other.numer;
		if ( diff < 0 ) {
			return -1;
		}
		if ( diff > 0 ) {
			return +1;
		}
		return 0;
	}

	// private features of this class
	private int numer;
	private int denom;
	public char separator;

	/**
	 * A negative denominator moves its sign to the numerator: 3/-6 becomes -3/6 and then -1/2.
	 */
	private void setState( int n, int d, char sep ) {
		separator = sep;
		if ( d < 0 ) {
			numer = -n;
			denom = -d;
		}
		else {
			numer = n;
			denom = d;
		}
		Utility.crash( denom < 0, "Internal Error in setState: " + denom );
		reduce();
	}

	private void reduce() {
		int a = getNumerator();
		int b = getDenominator();
		// A zero value becomes 0/1, so 0/5 gives 0/1. NaF (zero denominator) is left as it is.
		if ( b == 0 ) {
			return;
		}
		int gcd = a == 0 ? b : euc( a, b );
		numer = numer / gcd;
		denom = denom / gcd;
	}

	private static int lcm( int a, int b ) {
		// Example: lcm(4, 6) = 24 / 2 = 12.
		return a * b / euc( a, b );
	}

	/**
	 * Works on absolute values and returns 1 when either argument is zero. Example: (12, 18) swaps
	 * to (18, 12), 18 % 12 = 6, 12 % 6 = 0, so the result is 6.
	 */
	private static int euc( int a, int b ) {// euclid's algorithm
		if ( 0 == a || 0 == b ) {
			return 1;
		}
		if ( a < 0 ) {
			a = -a;
		}
		if ( b < 0 ) {
			b = -b;
		}
		if ( a < b ) {// swap
			int tmp = b;
			b = a;
			a = tmp;
		}
		int c = a % b;
		while ( c != 0 ) {
			a = b;
			b = c;
			c = a % b;
		}
		return b;
	}

	/**
	 * This is shared with subclasses, so setSeed also fixes the sequences of MixedNumber.getRandom
	 * and Money.getRandom.
	 */
	protected static Random rng = new Random();

	private static final long serialVersionUID = 1L;
}
