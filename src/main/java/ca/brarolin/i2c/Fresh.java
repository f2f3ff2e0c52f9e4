package ca.brarolin.i2c;

import java.io.Serializable;
import java.util.Date;

/**
 * Equality also requires the same expiry date, on top of the Item number.
 */
public class Fresh extends Item implements Serializable {
	/**
	 * Fresh is a subclass of Item. It has one more attribute: expiry day. This affects only the details of the toString() method.
	 */
	public Fresh( String number, String name, double price, Date expiry ) {
		super( number, name, price );
		Utility.crash( expiry == null, "Item's expiry date cannot be null!" );
		// The date is copied so that later changes to the caller's Date do not alter this item.
		this.expiry = new Date( expiry.getTime() ); // to store a copy
	}

	/*
	 * Returns a copy of the expiry date.
	 */
	public Date getExpiry() {
		return new Date( this.expiry.getTime() );
	}

	/*
	 * The result looks like:
	 * Fresh Item# 2720 Tuna Salad
	 */
	@Override
	public String toString() {
		return "Fresh " + super.toString();
	}

	/*
	 * The conditions for equality are one extra: same expiry.
	 */
	@Override
	public boolean equals( Object other ) {
		boolean result = super.equals( other );
		if ( result ) {
			// This cast cannot fail, because super.equals already required the exact same class.
			result = ( (Fresh) other ).getExpiry().equals( expiry );
		}
		return result;
	}

	// private attribute(s)
	private Date expiry;

	private static final long serialVersionUID = 1L;

}
