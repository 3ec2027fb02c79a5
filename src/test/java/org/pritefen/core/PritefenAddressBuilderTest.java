/*
 * Tests the address builder together with the check in AbstractPritefenAddress. Well-formed values
 * round-trip, and malformed or over-long values throw IllegalArgumentException naming the value.
 * The scheme is derived from the first segment, and building with no value throws
 * IllegalStateException naming [value]. The first test also expects equal values to yield one
 * shared instance.
 */
package org.pritefen.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.base.Strings;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.ValueSource;
import org.pritefen.core.PritefenAddress.AllocationScheme;

class PritefenAddressBuilderTest {

  private static PritefenAddress address(String value) {
    return new PritefenAddressBuilder().value(value).build();
  }

  @Test
  void buildsInternedAddressWithItsScheme() {
    PritefenAddress address = address("g.alice.wallet");
    assertEquals("g.alice.wallet", address.getValue());
    assertEquals(AllocationScheme.G, address.getAllocationScheme());
    // Equal values are expected to give the very same instance, including a copy made through
    // from, while a different value gives a new one.
    assertSame(address, address("g.alice.wallet"));
    assertSame(address, new PritefenAddressBuilder().from(address).build());
    assertNotSame(address, address("g.alice.phone"));
  }

  @ParameterizedTest
  @ValueSource(strings = {"private.bob", "test3.a-b_c~D9", "local.x.y.z"})
  void checkAcceptsWellFormedValues(String value) {
    assertEquals(value, address(value).getValue());
  }

  /**
   * Each value fails the pattern: g has no segment, g. and g..a have an empty segment, .g.a starts
   * with a dot, bank is no scheme, the space is outside the allowed set, the scheme is
   * case-sensitive so G fails, test4 is outside test[1-3]?, and g.a. ends with a dot.
   */
  @ParameterizedTest
  @ValueSource(strings = {"g", "g.", "g..a", ".g.a", "bank.alice", "g.al ice", "G.alice",
      "test4.a", "g.a."})
  void checkRefusesMalformedValues(String value) {
    IllegalArgumentException e =
        assertThrows(IllegalArgumentException.class, () -> address(value));
    // The message comes from the format "Invalid PritefenAddress: %s", so it holds the refused
    // value.
    assertTrue(e.getMessage().contains(value), e.getMessage());
  }

  @Test
  void checkBoundsTheLength() {
    // Two characters of "g." plus 1021 give 1023, the largest length allowed; one more character
    // makes 1024 and is refused.
    String longest = "g." + Strings.repeat("a", 1021);
    assertEquals(1023, address(longest).getValue().length());
    assertThrows(IllegalArgumentException.class, () -> address(longest + "a"));
  }

  /**
   * The first segment is upper-cased with Locale.ROOT and looked up in the enum, so test2.bob
   * becomes TEST2.
   */
  @ParameterizedTest
  @CsvSource({"test.a, TEST", "test1.a, TEST1", "test2.bob, TEST2", "private.a.b, PRIVATE",
      "self.a, SELF", "peer.a, PEER", "example.a, EXAMPLE", "local.a, LOCAL"})
  void schemeIsTheFirstSegment(String value, AllocationScheme scheme) {
    assertEquals(scheme, address(value).getAllocationScheme());
  }

  @Test
  void missingValueIsNamed() {
    IllegalStateException e =
        assertThrows(IllegalStateException.class, () -> new PritefenAddressBuilder().build());
    // The builder is expected to list the missing attributes in brackets.
    assertTrue(e.getMessage().contains("[value]"), e.getMessage());
  }
}
