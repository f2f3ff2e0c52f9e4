package ca.brarolin.i2c;

import java.io.Serializable;
import java.util.Random;

/**
 * A stock traded under a symbol, with a price in dollars and cents. Equality and hashing use the
 * symbol only.
 */
public class Stock implements Serializable {
	/**
	 * Constructs a stock with the given symbol and a random price from 1.00 to 100.00.
	 * 
	 * @param symbol
	 */
	public Stock( String symbol ) {
		this( symbol, ( 100 + rng.nextInt( 9901 ) ) / 100.0 );
	}

	private Stock( String symbol, double price ) {
		this.symbol = symbol;
		this.price = price;
	}

	/**
	 * @return the price of one share
	 */
	public double getPrice() {
		return price;
	}

	/**
	 * @return a copy with the same symbol and price
	 */
	public Stock cloneMe() {
		return new Stock( symbol, price );
	}

	/**
	 * Two stocks are equal if they have the same symbol.
	 */
	@Override
	public boolean equals( Object other ) {
		boolean result = false;
		if ( other != null && other.getClass() == getClass() ) {
			result = ( (Stock) other ).symbol.equals( symbol );
		}
		return result;
	}

	/**
	 * return the hashCode for the stock's symbol
	 */
	@Override
	public int hashCode() {
		return symbol.hashCode();
	}

	/**
	 * @return a string as in: .AB $42.71
	 */
	@Override
	public String toString() {
		return symbol + " $" + IO.format( price, ".2" );
	}

	// private features of this class
	private String symbol;
	private double price;

	private static Random rng = new Random();

	private static final long serialVersionUID = 1L;
}
