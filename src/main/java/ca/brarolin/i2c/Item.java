package ca.brarolin.i2c;

import java.io.Serializable;

/**
 * Stock on hand is derived as purchased minus sold, never stored. Equality and hashing use the
 * number only.
 */
public class Item implements Serializable, Comparable<Item> {
	/**
	 * Item models a product to be bought and sold for profit by shops.
	 */
	public Item( String number, String name, double price ) {
		this.name = name;
		this.number = number;
		uPrice = price;
		// The fields are assigned before these checks run.
		Utility.crash( name == null, "Item's name cannot be null!" );
		Utility.crash( number == null, "Item's number cannot be null!" );
		Utility.crash( price < 0.0, "Item's price cannot be negative" );
	}

	/**
	 * @return the item's number
	 */
	public String getNumber() {
		return number;
	}

	/**
	 * @return the item's name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return purchases - sold qty
	 */
	public int getStock() {
		return purchasedQty - soldQty;
	}

	/**
	 * @return avg cost of buying one "unit" of this item. If and only if nothing purchased so far return 0.0.
	 */
	public double getUnitCost() {
		if ( purchasedQty == 0 ) {
			// This avoids dividing by zero. Example: 30.0 spent on 4 units gives 7.5.
			return 0.0;
		}
		return purchases / purchasedQty;
	}

	/**
	 * @param price
	 * @return true if succeeded
	 */
	public boolean setUnitPrice( double price ) {
		boolean result = false;
		// A negative price is rejected and the old price is kept.
		if ( price >= 0.0 ) {
			uPrice = price;
			result = true;
		}
		return result;
	}

	/**
	 * @return the current selling price of one "unit" of this item
	 */
	public double getUnitPrice() {
		return uPrice;
	}

	/**
	 * @return the total quantity sold so far
	 */
	public int getSoldQty() {
		return soldQty;
	}

	/**
	 * @return the total dollars collected from selling this item
	 */
	public double getSales() {
		return sales;
	}

	/**
	 * @return the total quantity of this item purchased so far
	 */
	public int getPurchasedQty() {
		return purchasedQty;
	}

	/**
	 * @return the total dollars spent purchasing this item
	 */
	public double getPurchases() {
		return purchases;
	}

	/**
	 * Record selling this quantity of this item at this price. Update accordingly.
	 * 
	 * @param qty
	 * @return true if succeeded, false if qty greater than # added - # sold.
	 */
	public boolean sell( int qty ) {
		// The amount uses the current unit price: 3 units at 2.5 gives 7.5.
		return sell( qty, qty * getUnitPrice() );
	}

	public boolean sell( int qty, double amount ) {
		// Selling more than the current stock fails and changes nothing.
		if ( qty > purchasedQty - soldQty ) {
			return false;
		}
		soldQty += qty;
		sales += amount;
		return true;
	}

	/**
	 * @param qty
	 * @param amount
	 */
	public void purchase( int qty, double amount ) {
		purchasedQty += qty;
		purchases += amount;
	}

	/**
	 * @return a string as in: Item# 2720 Tuna Salad
	 */
	@Override
	public String toString() {
		return "Item# " + number + " " + name;
	}

	/**
	 * Two instances of this class are equal if they have the same number.
	 */
	@Override
	public boolean equals( Object other ) {
		boolean result = false;
		// The class must match exactly, so a Fresh and an Item with the same number are not equal.
		if ( other != null && other.getClass() == getClass() ) {
			result = ( ( (Item) other ).getNumber().equals( number ) );
		}
		return result;
	}

	/**
	 * return the hashCode for the item's number
	 */
	@Override
	public int hashCode() {
		return number.hashCode();
	}

	/**
	 * Compares two items as implied by their string representation.
	 * 
	 * @param other
	 * @return negative, zero, positive as "this" is before, equals, after other.
	 */
	@Override
	public int compareTo( Item other ) {
		// This compares text, so numbers order as strings ("10" before "9"), and Fresh items sort
		// before plain items.
		return toString().compareTo( other.toString() );
	}

	// private features of this class:
	private String number;
	private String name;
	private double uPrice;

	// the following are logistics data about this item's sales.
	private int soldQty = 0;
	private double sales = 0.0;
	private int purchasedQty = 0;// used in calculating the unit cost
	private double purchases = 0.0;

	private static final long serialVersionUID = 1L;

}
