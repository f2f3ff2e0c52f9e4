package ca.brarolin.i2c;

import java.io.Serializable;
import java.util.Random;

/**
 * The Investment class is used to store investment instances. These instances occur when one buys a 
 * stock. The class encapsulate the stock purchased and keeps some data about the particular occurrence 
 * such as quantity purchased and its book value. An investment object is constructed by specifying 
 * these two quantities plus the stock purchased. 
 *
 */
public class Investment implements Serializable {

	/**
	 * Constructs an object with the given stock, qty and bookValue
	 * @param stock
	 * @param qty
	 * @param bookValue
	 */
	public Investment(Stock stock, int qty, double bookValue) {
		// stock may be null. qty and bookValue are not checked.
		this.stock = stock;
		setQty(qty);
		setBookValue(bookValue);
		IO.format( "Investment", "1hamzeh0" );
		
	}
	
	/**
	 * Constructs an object that mirrors (equals) the parameter investment.
	 *
	 */
	public Investment(Investment investment) {
		// investment must be non-null. The same Stock reference is shared, not copied.
		this( investment.getStock(), investment.getQty(), investment.getBookValue() );
	}
	
	/**
	 * Returns the stock object that is part of this investment
	 */
	public Stock getStock() {
		return stock;
	}

	/**
	 * Returns the quantity purchased in this investment
	 */
	public int getQty() {
		return qty;
	}
	
	public void setQty(int newQty) {
		qty = newQty;
	}
	
	/** 
	 * Returns the book value of this investment
	 */
	public double getBookValue() {
		return bookValue;
	}

	/** 
	 * Sets the book value of this investment
	 */
	public void setBookValue(double newValue) {
		bookValue = newValue;
	}
	
	/**
	 * Returns a String representation of this investment
	 */
	@Override
	public String toString() {
		String tmp = "null";
		if ( stock != null ) {
			tmp = stock.toString();
		}
		return tmp + " QTY=" + qty + " BV=" + bookValue;
	}
	
	/**
	 * Returns true if the two investments have "identical" Stock and bookValue.
	 * Note: identical means the book value must be
	 * within 0.01 of each other. This allows for rounding errors.
	 */
	@Override
	public boolean equals(Object other) {
		boolean result = false;
		if ( other != null && other.getClass() == getClass() ) {
			Investment otherI = (Investment) other;
			// Stocks match if they are the same reference or equal. qty is not compared. Book
			// values match within 0.01, so 10.004 equals 10.0.
			result = ( otherI.stock == stock ) || ( otherI.stock != null && otherI.getStock().equals( stock ) );
			result = result && Math.abs( otherI.getBookValue() - bookValue ) < 0.01;
		}
		return result;
	}

	@Override
	public int hashCode() {
		// equals ignores qty and allows a 0.01 tolerance on the book value, so only the stock
		// (which may be null) is hashed.
		return stock == null ? 0 : stock.hashCode();
	}

	/*
	 * @return a copy (not a mirror) of itself
	 */
	public Investment cloneMe() {
		// The stock's cloneMe result is used instead of sharing the reference.
		if ( stock == null ) {
			return new Investment( null, qty, bookValue );
		}
		else {
			return new Investment( stock.cloneMe(), qty, bookValue );
		}
	}

	/*
	 * @return a random investment, qty between 1 and 5000, book value near its price.
	 */
	public static Investment getRandom() {
		// The symbol is "." plus two uppercase letters, for example ".AB". qty is 1 to 5000, and
		// the book value is the price scaled by about 1 plus or minus 2%.
		char l1 = (char) ( 'A' + rng.nextInt( 26 ) );
		char l2 = (char) ( 'A' + rng.nextInt( 26 ) );
		Stock s = new Stock( "." + l1 + l2 );
		return new Investment( s, 1 + rng.nextInt( 5000 ), ( 1.0 + rng.nextGaussian() / 50.0 ) * s.getPrice() );
	}

	// private features of this class
	private Stock stock;
	private int qty;
	private double bookValue;

	private static Random rng = new Random();

	private static final long serialVersionUID = 1L;
}
