package ca.brarolin.i2c;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/**
 * Cards are keyed by card number, so the map holds at most one card per number.
 */
public class GlobalCredit implements Serializable, Iterable<CreditCard> {
	/**
	 * GlobalCredit is a class to represent a company that owns and manage credit cards.
	 */
	public GlobalCredit( String name ) {
		cards = new HashMap<String, CreditCard>();
		title = name;
		IO.format( "GlobalCredit", "1hamzeh0" );
	}

	public GlobalCredit() {
		this( "NoName" );
	}

	/**
	 * Adds the new card to the collection, if not already in the collection
	 * 
	 * @param card
	 * @return true if succeeded
	 */
	public boolean add( CreditCard card ) {
		Utility.crash( card == null, "Null object!" );
		// A duplicate number is rejected and the existing card is kept.
		if ( cards.containsKey( card.getNumber() ) ) {
			return false;
		}
		cards.put( card.getNumber(), card );
		return true;
	}

	/**
	 * Removes the card with number and returns it. Returns null if card not found.
	 * 
	 * @param number
	 * @return
	 */
	public CreditCard remove( String number ) {
		return cards.remove( number );
	}

	/**
	 * Returns the card having this number, null if not found
	 * 
	 * @param number on card
	 * @return
	 */
	public CreditCard get( String number ) {
		return cards.get( number );
	}

	/**
	 * @return number of cards
	 */
	public int size() {
		return cards.size();
	}

	@Override
	public String toString() {
		return "Global Credit Company [" + title + "]: CARDS=" + cards.size();
	}

	@Override
	public Iterator<CreditCard> iterator() {
		// The iteration order follows the HashMap, not the insertion order.
		return cards.values().iterator();
	}

	/**
	 * getFirst and getNext share the single iterator field, so getNext must follow a getFirst
	 * call.
	 */
	@Deprecated
	public CreditCard getFirst() {
		it = cards.values().iterator();
		return getNext();
	}

	@Deprecated
	public CreditCard getNext() {
		CreditCard tmp = null;
		if ( it.hasNext() ) {
			tmp = it.next();
		}
		else {
			it = null;
		}
		return tmp;
	}

	public static GlobalCredit getRandom() {
		return getRandom( false );
	}

	public static GlobalCredit getRandom( boolean same ) {
		// gcc is replaced on every call, whatever the value of same.
		if ( same && gcc != null ) {
			return gcc;
		}

		// There are 2 to 20 cards. One index gets number 123456. A repeated number is dropped by
		// add, so size can be below num.
		int num = 2 + rng.nextInt( 19 );
		int special = rng.nextInt( num );
		gcc = new GlobalCredit();
		for ( int i = 0 ; i < num ; i++ ) {
			int no = 1 + rng.nextInt( 999999 );
			if ( i == special ) {
				no = 123456;
			}

			CreditCard cc;
			// There is a 3 in 4 chance of a plain CreditCard and a 1 in 4 chance of a RewardCard.
			if ( rng.nextInt( 4 ) < 3 ) {
				cc = new CreditCard( no, "Random" );
			}
			else {
				cc = new RewardCard( no, "Random" );
			}

			// roughly Gaussian, centered at 500.
			double c = ( 1.0 + rng.nextGaussian() / 5.0 ) * 500.0;
			// The payment is near 500 with a spread of 10. If it exceeds the charge, it is halved.
			double p = ( 1.0 + rng.nextGaussian() / 50.0 ) * 500.0;
			if ( p > c ) {
				p = p / 2.0;
			}

			cc.charge( c );
			cc.pay( p );

			Date exp = cc.getExpiryDate();
			Calendar cal = Calendar.getInstance();
			cal.setTime( exp );
			// The expiry date is pushed later by 0 to 49999 hours.
			cal.add( Calendar.HOUR, rng.nextInt( 50000 ) );
			cc.setExpiryDate( cal.getTime() );

			gcc.add( cc );
		}
		return gcc;
	}

	// private features of this class
	private Map<String, CreditCard> cards;
	private String title;
	private Iterator<CreditCard> it;

	private static Random rng = new Random();
	private static GlobalCredit gcc = null;// stores the last call to getRandom( same == true );

	private void writeObject( ObjectOutputStream out )
			throws IOException {
		// The iterator is cleared before default serialization writes the fields.
		it = null;// cannot write an iterator
		out.defaultWriteObject();
	}

	private void readObject( ObjectInputStream in )
			throws IOException, ClassNotFoundException {
		it = null;// cannot write an iterator
		in.defaultReadObject();
	}

	private static final long serialVersionUID = 1L;
}
