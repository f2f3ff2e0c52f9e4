/*
 * Runs each main type of the library once and prints the results: fraction arithmetic and
 * comparison, a mixed number, a money amount, an inventory item that is bought and sold, a random
 * portfolio walked with for-each, a random credit company searched by card number, and two IT
 * students with their GPAs.
 */
import ca.brarolin.i2c.CreditCard;
import ca.brarolin.i2c.Fraction;
import ca.brarolin.i2c.GlobalCredit;
import ca.brarolin.i2c.ITstudent;
import ca.brarolin.i2c.Investment;
import ca.brarolin.i2c.Item;
import ca.brarolin.i2c.MixedNumber;
import ca.brarolin.i2c.Money;
import ca.brarolin.i2c.Portfolio;

/**
 * A short tour of the library. Build it first (mvn -B package), then run
 * java -cp target/classes examples/Example.java
 */
public class Example {
	public static void main( String[] args ) {
		Fraction sum = new Fraction( 1, 4 );
		// add changes sum in place, so sum holds 1/4 + 1/6 = 6/24 + 4/24 = 10/24, which reduces to
		// 5/12; compareTo against 2/4 (that is 1/2) is below zero.
		sum.add( new Fraction( 1, 6 ) );
		Fraction half = new Fraction( 2, 4 );
		System.out.println( "1/4 + 1/6 = " + sum + ", 2/4 = " + half + ", compareTo: " + sum.compareTo( half ) );

		System.out.println( "Mixed number: " + new MixedNumber( -1, 2, 1, 3 ) );
		System.out.println( "Money: " + new Money( 1234.5 ) );

		Item item = new Item( "2720", "Tuna Salad", 2.5 );
		// Buying 4 for 30.0 makes the unit cost 30 / 4 = 7.5; selling 3 at the 2.5 price then
		// leaves stock 1 and sales 7.5.
		item.purchase( 4, 30.0 );
		item.sell( 3 );
		System.out.println( item + ": stock " + item.getStock() + ", unit cost " + item.getUnitCost() + ", sales " + item.getSales() );

		Portfolio portfolio = Portfolio.getRandom();
		System.out.println( portfolio );
		for ( Investment investment : portfolio ) {
			System.out.println( "  " + investment );
		}

		GlobalCredit company = GlobalCredit.getRandom();
		// The card number is passed as text; GlobalCreditTest expects every random company to hold
		// card 123456.
		CreditCard card = company.get( "123456" );
		System.out.println( company + ", card 123456: " + card );

		ITstudent ann = new ITstudent( "Ann" );
		ITstudent bob = new ITstudent( "Bob" );
		ann.setGpa( 3.5 );
		bob.setGpa( 2.75 );
		System.out.println( ann );
		System.out.println( bob );
	}
}
