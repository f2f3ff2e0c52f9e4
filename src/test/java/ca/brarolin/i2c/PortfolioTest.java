/*
 * Tests Investment equality, copying and random values, and Portfolio as a bounded, ordered list
 * of investments. Equality needs the same stock symbol and a book value within a small tolerance,
 * and ignores quantity. The Portfolio test fills a list of capacity 3, sees a fourth add refused,
 * and removes index 0 so the later entries shift down. An iterator made beforehand must still
 * yield the three original entries, while getFirst and getNext walk the current contents until
 * they return null.
 */
package ca.brarolin.i2c;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Investment and Portfolio.
 */
class PortfolioTest {

	@Test
	void investmentsAreEqualOnStockAndBookValue() {
		Investment inv = new Investment( new Stock( ".AB" ), 10, 10.0 );
		// Book values 10.0 and 10.004 count as equal and hash alike, while 10.02 does not;
		// quantities of 10 and 99 do not matter.
		assertEquals( new Investment( new Stock( ".AB" ), 99, 10.004 ), inv );
		assertEquals( new Investment( new Stock( ".AB" ), 99, 10.004 ).hashCode(), inv.hashCode() );
		assertNotEquals( new Investment( new Stock( ".AB" ), 10, 10.02 ), inv );
		assertNotEquals( new Investment( new Stock( ".AC" ), 10, 10.0 ), inv );
		// cloneMe must copy the Stock as well, so the copy is equal but does not share the stock
		// object.
		Investment copy = inv.cloneMe();
		assertEquals( inv, copy );
		assertNotSame( inv.getStock(), copy.getStock() );
		assertEquals( inv.toString(), copy.toString() );
	}

	@Test
	void aRandomInvestmentHasASymbolQtyAndBookValueNearItsPrice() {
		for ( int i = 0; i < 50; i++ ) {
			Investment inv = Investment.getRandom();
			// A random symbol is a dot and two capital letters, and its price prints with two
			// decimals.
			assertTrue( inv.getStock().toString().matches( "\\.[A-Z]{2} \\$\\d+\\.\\d\\d" ), inv.toString() );
			assertTrue( inv.getQty() >= 1 && inv.getQty() <= 5000 );
			// The book value must lie within 15% of the stock price.
			assertEquals( inv.getStock().getPrice(), inv.getBookValue(), inv.getStock().getPrice() * 0.15 );
		}
	}

	@Test
	void addGetAndRemoveKeepTheOrderWithinCapacity() {
		// A capacity of 0 is refused with an exception.
		assertThrows( RuntimeException.class, () -> new Portfolio( "P", 0 ) );
		Portfolio pf = new Portfolio( "P", 3 );
		Investment[] inv = new Investment[ 4 ];
		for ( int i = 0; i < 4; i++ ) {
			inv[ i ] = new Investment( new Stock( ".S" + i ), i, i );
		}
		assertTrue( pf.add( inv[ 0 ] ) && pf.add( inv[ 1 ] ) && pf.add( inv[ 2 ] ) );
		assertFalse( pf.add( inv[ 3 ] ) );
		assertEquals( 3, pf.size() );
		// The iterator is taken before the remove and add below, and it still yields inv[0],
		// inv[1] and inv[2], the contents at the time it was made.
		Iterator<Investment> it = pf.iterator();
		assertSame( inv[ 0 ], pf.remove( 0 ) );
		assertSame( inv[ 1 ], pf.get( 0 ) );
		assertSame( inv[ 2 ], pf.get( 1 ) );
		// After one removal only indexes 0 and 1 are valid, so get(2) and remove(-1) throw.
		assertThrows( RuntimeException.class, () -> pf.get( 2 ) );
		assertThrows( RuntimeException.class, () -> pf.remove( -1 ) );
		pf.add( inv[ 3 ] );
		List<Investment> seen = new ArrayList<Investment>();
		it.forEachRemaining( seen::add );
		assertEquals( List.of( inv[ 0 ], inv[ 1 ], inv[ 2 ] ), seen );
		assertSame( inv[ 1 ], pf.getFirst() );
		assertSame( inv[ 2 ], pf.getNext() );
		assertSame( inv[ 3 ], pf.getNext() );
		// getNext gives null after the last entry, and getFirst on an empty portfolio gives null.
		assertNull( pf.getNext() );
		assertNull( new Portfolio().getFirst() );
	}

	@Test
	void getRandomTrueGivesTheLastOneBack() {
		Portfolio pf = Portfolio.getRandom();
		assertTrue( pf.size() >= 2 && pf.size() <= 20 );
		// getRandom(true) returns the last portfolio made, while getRandom(false) builds a new
		// one.
		assertSame( pf, Portfolio.getRandom( true ) );
		assertNotSame( pf, Portfolio.getRandom( false ) );
	}
}
