package ca.brarolin.i2c;

import java.util.Locale;

public class Money extends MixedNumber {
	private static final long serialVersionUID = 1L;

	public Money() {
		this( 1, 1, 0 );
	}

	public Money( Money money ) {
		this( money.getSign(), money.getDollar(), money.getCent() );
	}

	public Money( double m ) {
		this( signOf( m ), dollarOf( m ), centOf( m ) );
	}

	public Money( int s, int d, int c ) {
		// Cents over 99 carry into dollars: (1, 3, 250) gives 5 dollars 50 cents. Reduction may
		// change the denominator from 100, for example to 11/2.
		super( s, d + c / 100, c % 100, 100 );
	}

	public int getDollar() {
		return super.getWhole();
	}

	public int getCent() {
		// The reduced numerator is rescaled to cents: 1/2 gives 50.
		return super.getProperNumerator() * 100 / super.getProperDenominator();
	}

	@Override
	public String toString() {
		if ( super.getProperDenominator() == 0 ) {
			return "NaM";
		}
		String sgn = "";
		if ( this.getSign() == -1 ) {
			sgn = "(minus) ";
		}

		// The "," format groups digits, so 1234 prints as "1,234".
		return sgn + "$" + IO.format( this.getDollar(), "," ) + " dollars and " + this.getCent() + " cents.";
	}

	private static int signOf( double x ) {
		if ( x < 0.0 ) {
			return -1;
		}
		else {
			return 1;
		}
	}

	private static int dollarOf( double x ) {
		// Rounding to two places happens before splitting, so 2.999 gives "3.00" and 3 dollars. The
		// root locale keeps '.' as the decimal point whatever the default locale.
		String tmp = String.format( Locale.ROOT, "%.2f", x );
		int point = tmp.indexOf( "." );

		return Math.abs( Integer.parseInt( tmp.substring( 0, point ) ) );
	}

	private static int centOf( double x ) {
		String tmp = String.format( Locale.ROOT, "%.2f", x );
		int point = tmp.indexOf( "." );
		return Integer.parseInt( tmp.substring( point + 1, point + 3 ) );
	}

	/**
	 * @param other money
	 * @return true if they have the same cent/25 (0 25 50 75)
	 */
	public boolean resembles( Money other ) {
		if ( other == null ) {
			return false;
		}
		// Cents fall into quarter buckets: 0-24, 25-49, 50-74 and 75-99.
		if ( ( this.getCent() / 25 ) == ( other.getCent() / 25 ) ) {
			return true;
		}
		else {
			return false;
		}

	}

	/**
	 * @return a random Money, with a prob of 50% (along with 50% prob for Mixed number)
	 */
	public static Fraction getRandom() {
		if ( rng.nextInt( 2 ) == 0 ) {
			// The amount is between 1000 and 3000 dollars.
			return new Money( 1000.0 + 2000.0 * rng.nextDouble() );
		}
		else {
			return MixedNumber.getRandom();
		}
	}

}
