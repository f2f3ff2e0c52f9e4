package ca.brarolin.i2c;

/**
 * A credit card whose charges also earn reward points, one a whole dollar charged.
 */
public class RewardCard extends CreditCard {
	/**
	 * Constructs a card with a zero balance and no points.
	 * 
	 * @param number
	 * @param name of the holder
	 */
	public RewardCard( int number, String name ) {
		super( number, name );
	}

	/**
	 * Adds amount to the balance owed and its whole dollars to the points.
	 */
	@Override
	public void charge( double amount ) {
		super.charge( amount );
		points += (int) amount;
	}

	/**
	 * @return the card's text followed by its points
	 */
	@Override
	public String toString() {
		return super.toString() + " POINTS=" + points;
	}

	// private features of this class
	private int points = 0;

	private static final long serialVersionUID = 1L;
}
