/*
 * Tests GlobalCredit as a collection of cards keyed by the card number's text, covering add, get,
 * remove, size, iteration and the random factory. A second card with a number already held is
 * refused, even when it is a RewardCard with another holder, and the first card stays stored. The
 * random test reads each balance back out of CreditCard.toString to check the mean balance over
 * ten companies.
 */
package ca.brarolin.i2c;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * GlobalCredit and the cards it holds.
 */
class GlobalCreditTest {

	@Test
	void cardsAreKeptOncePerNumber() {
		GlobalCredit company = new GlobalCredit( "GC" );
		CreditCard first = new CreditCard( 123456, "Ann" );
		assertTrue( company.add( first ) );
		assertFalse( company.add( new RewardCard( 123456, "Bob" ) ) );
		assertTrue( company.add( new RewardCard( 42, "Bob" ) ) );
		// get returns the stored instance itself, not a copy.
		assertSame( first, company.get( "123456" ) );
		Set<String> numbers = new HashSet<String>();
		for ( CreditCard card : company ) {
			numbers.add( card.getNumber() );
		}
		assertEquals( Set.of( "123456", "42" ), numbers );
		assertSame( first, company.remove( "123456" ) );
		assertNull( company.get( "123456" ) );
		assertEquals( 1, company.size() );
	}

	@Test
	void aRandomCompanyHoldsCard123456WithChargesAndPayments() {
		double balances = 0.0;
		int cards = 0;
		for ( int i = 0; i < 10; i++ ) {
			GlobalCredit company = GlobalCredit.getRandom();
			assertNotNull( company.get( "123456" ) );
			assertTrue( company.size() >= 2 && company.size() <= 20 );
			for ( CreditCard card : company ) {
				String text = card.toString();
				// Adding 5 skips the characters of "BAL=$"; the text up to " EXP=" is the balance,
				// printed with two decimals.
				balances += Double.parseDouble( text.substring( text.indexOf( "BAL=$" ) + 5, text.indexOf( " EXP=" ) ) );
				cards++;
			}
		}
		// Each card is charged about 500 and pays back nearly as much, or half as much.
		double mean = balances / cards;
		assertTrue( mean > 50.0 && mean < 300.0, "mean balance " + mean );
		GlobalCredit last = GlobalCredit.getRandom();
		// getRandom(true) returns the last company made, while getRandom(false) builds a new one.
		assertSame( last, GlobalCredit.getRandom( true ) );
		assertNotSame( last, GlobalCredit.getRandom( false ) );
	}
}
