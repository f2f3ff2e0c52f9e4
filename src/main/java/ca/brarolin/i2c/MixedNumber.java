/*
 * Represents a signed mixed number as an improper fraction in the inherited state; sign, whole
 * part and proper numerator are recomputed from it on each call.
 */
package ca.brarolin.i2c;

public class MixedNumber extends Fraction {
	private static final long serialVersionUID = 1L;

	public MixedNumber() {
		this( 1, 0, 0, 1 );
	}

	public MixedNumber( MixedNumber mixed ) {
		this( mixed.getSign(), mixed.getWhole(), mixed.getProperNumerator(), mixed.getDenominator() );
	}

	public MixedNumber( int s, int w, int n, int d ) {
		// The parts fold into one numerator before the checks, since the super call must come
		// first: (-1, 2, 1, 3) gives -7/3, which reads back as whole 2 and proper numerator 1.
		super( s * ( n + w * d ), d );
		Utility.crash( Math.abs( s ) != 1, "Sign must be + or -1" );
		Utility.crash( w < 0, "Whole part must be non-negative!" );
		Utility.crash( n < 0, "Numerator must be non-negative!" );
		Utility.crash( d < 0, "Denominator must be non-negative!" );
		IO.format( "MixedNumber", "1hamzeh0" );
	}

	public int getSign() {
		// The parent keeps the denominator non-negative, so the sign is the numerator's, and zero
		// reports +1.
		if ( super.getNumerator() < 0 ) {
			return -1;
		}
		else {
			return 1;
		}
	}

	public int getWhole() {
		return Math.abs( super.getNumerator() ) / this.getDenominator();
	}

	public int getProperNumerator() {
		return Math.abs( super.getNumerator() ) % this.getDenominator();
	}

	/**
	 * Because the parent reduces, this can be smaller than the d passed in: (1, 0, 2, 4) gives
	 * 1/2.
	 */
	public int getProperDenominator() {
		return super.getDenominator();
	}

	@Override
	public String toString() {
		if ( this.getProperDenominator() == 0 ) {
			return "NaMN";
		}
		String s = "+";
		if ( this.getSign() == -1 ) {
			s = "-";
		}

		return s + " " + this.getWhole() + " " + this.getProperNumerator() + "/" + this.getProperDenominator();
	}

	/**
	 * @param other mixedNumber
	 * @return true if they have the same whole part.
	 */
	public boolean resembles( MixedNumber other ) {
		if ( other == null ) {
			return false;
		}
		if ( this.getWhole() == other.getWhole() ) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * @return a random mixed number, with a prob of 50% (along with same probs for +/-, whole, numer, denom)
	 */
	public static Fraction getRandom() {
		// The random source is inherited from Fraction, so Fraction.setSeed makes these results
		// repeatable.
		if ( rng.nextInt( 2 ) == 0 ) {
			return new MixedNumber( 1 - 2 * rng.nextInt( 2 ), rng.nextInt( 1000 ), rng.nextInt( 1000 ), 1 + rng.nextInt( 1000 ) );
		}
		else {
			return Fraction.getRandom();
		}
	}

}
