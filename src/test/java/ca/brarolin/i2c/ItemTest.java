/*
 * Tests Item stock accounting and pricing rules, ordering by text, and how Fresh handles its
 * expiry date in equality and storage.
 */
package ca.brarolin.i2c;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;

/**
 * Item and Fresh: purchases and sales, prices, order and equality.
 */
class ItemTest {

	@Test
	void purchasesAndSalesGiveStockUnitCostAndSales() {
		Item item = new Item( "2720", "Tuna Salad", 2.5 );
		// The unit cost is 0.0 before any purchase.
		assertEquals( 0.0, item.getUnitCost() );
		item.purchase( 4, 30.0 );
		assertEquals( 7.5, item.getUnitCost() );
		assertTrue( item.sell( 3 ) );
		assertEquals( 1, item.getStock() );
		assertEquals( 7.5, item.getSales() );
		// Selling 2 with only 1 in stock fails and leaves both stock and sales unchanged.
		assertFalse( item.sell( 2, 100.0 ) );
		assertEquals( 1, item.getStock() );
		assertEquals( 7.5, item.getSales() );
	}

	@Test
	void aNegativePriceIsRefused() {
		Item item = new Item( "1", "Tea", 2.0 );
		assertFalse( item.setUnitPrice( -1.0 ) );
		assertEquals( 2.0, item.getUnitPrice() );
		// The setter refuses a negative price by returning false, but the constructor throws
		// instead.
		assertThrows( RuntimeException.class, () -> new Item( "1", "Tea", -2.0 ) );
	}

	@Test
	void itemsAreOrderedByTheirText() {
		Item nine = new Item( "9", "Tea", 1.0 );
		// Ordering follows the text, so "10" comes before "9", and a Fresh item, whose text starts
		// with "Fresh", also comes first.
		assertTrue( new Item( "10", "Tea", 1.0 ).compareTo( nine ) < 0 );
		assertTrue( new Fresh( "9", "Tea", 1.0, new Date() ).compareTo( nine ) < 0 );
	}

	@Test
	void freshNeedsTheSameExpiryAndKeepsItsOwnDate() {
		Date date = new Date( 1000000L );
		Fresh milk = new Fresh( "5", "Milk", 3.0, date );
		assertEquals( "Fresh Item# 5 Milk", milk.toString() );
		assertEquals( new Fresh( "5", "Milk", 3.0, new Date( 1000000L ) ), milk );
		// Fresh items are equal only when their expiry dates match, and a plain Item is never
		// equal to a Fresh one.
		assertNotEquals( new Fresh( "5", "Milk", 3.0, new Date( 2000000L ) ), milk );
		assertNotEquals( new Item( "5", "Milk", 3.0 ), milk );
		// Changing the caller's Date afterwards leaves milk unchanged, so Fresh must keep its own
		// copy.
		date.setTime( 2000000L );
		assertEquals( new Date( 1000000L ), milk.getExpiry() );
	}
}
