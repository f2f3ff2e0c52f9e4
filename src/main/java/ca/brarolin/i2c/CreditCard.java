package ca.brarolin.i2c;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * A credit card with its number, holder's name, balance owed and expiry date. The expiry date
 * starts three years after the card is made.
 */
public class CreditCard implements Serializable {
	/**
	 * Constructs a card with a zero balance.
	 * 
	 * @param number
	 * @param name of the holder
	 */
	public CreditCard( int number, String name ) {
		this.number = number;
		this.name = name;
		Calendar cal = Calendar.getInstance();
		cal.add( Calendar.YEAR, 3 );
		expiry = cal.getTime();
	}

	/**
	 * @return the card's number as its decimal digits
	 */
	public String getNumber() {
		return String.valueOf( number );
	}

	/**
	 * Adds amount to the balance owed.
	 * 
	 * @param amount
	 */
	public void charge( double amount ) {
		balance += amount;
	}

	/**
	 * Takes amount from the balance owed.
	 * 
	 * @param amount
	 */
	public void pay( double amount ) {
		balance -= amount;
	}

	/**
	 * @return a copy of the expiry date
	 */
	public Date getExpiryDate() {
		return new Date( expiry.getTime() );
	}

	/**
	 * Stores a copy of the date, so that later changes to the caller's Date do not alter this card.
	 * 
	 * @param date
	 */
	public void setExpiryDate( Date date ) {
		expiry = new Date( date.getTime() );
	}

	/**
	 * @return a string as in: Card# 123456 Random BAL=$12.50 EXP=...
	 */
	@Override
	public String toString() {
		return "Card# " + number + " " + name + " BAL=$" + IO.format( balance, ".2" ) + " EXP=" + expiry;
	}

	// private features of this class
	private int number;
	private String name;
	private double balance = 0.0;
	private Date expiry;

	private static final long serialVersionUID = 1L;
}
