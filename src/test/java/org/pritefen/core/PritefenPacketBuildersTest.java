/*
 * Tests the four packet builders: required attributes, defaults for optional ones, copying with
 * from, value equality of built packets, and copying of data arrays. The shared fixtures ALICE,
 * BOB, EXPIRY and DATA feed the helpers prepare() and reject(), which set every attribute of their
 * packet. assertMissing checks that the IllegalStateException message ends with the bracketed list
 * of attributes that were never set.
 */
package org.pritefen.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.primitives.UnsignedLong;

import java.time.Instant;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class PritefenPacketBuildersTest {

  private static final PritefenAddress ALICE =
      new PritefenAddressBuilder().value("g.alice").build();
  private static final PritefenAddress BOB =
      new PritefenAddressBuilder().value("g.bob").build();
  private static final Instant EXPIRY = Instant.parse("2027-01-01T00:00:00Z");
  /**
   * Several tests compare against DATA with assertArrayEquals, and none writes to it, so it stays
   * {1, 2, 3}.
   */
  private static final byte[] DATA = {1, 2, 3};

  private static PritefenPreparePacket prepare() {
    return new PritefenPreparePacketBuilder()
        .amount(UnsignedLong.valueOf(42))
        .expiresAt(EXPIRY)
        .executionCondition(PritefenCondition.of(new byte[] {7, 7}))
        .destination(ALICE)
        .data(DATA)
        .build();
  }

  private static PritefenRejectPacket reject() {
    return new PritefenRejectPacketBuilder()
        .code(PritefenErrorCode.of("F02"))
        .triggeredBy(ALICE)
        .message("unreachable")
        .data(DATA)
        .build();
  }

  private static void assertMissing(Executable build, String attributes) {
    IllegalStateException e = assertThrows(IllegalStateException.class, build);
    // endsWith means the list must close the message exactly, in the order the tests give, such as
    // expiresAt, executionCondition, destination.
    assertTrue(e.getMessage().endsWith(attributes), e.getMessage());
  }

  @Test
  void buildsAndCopiesPreparePacket() {
    PritefenPreparePacket packet = prepare();
    assertEquals(UnsignedLong.valueOf(42), packet.getAmount());
    assertEquals(EXPIRY, packet.getExpiresAt());
    // Conditions compare by hash bytes through Arrays.equals, so a fresh condition from the same
    // bytes equals the one in the packet.
    assertEquals(PritefenCondition.of(new byte[] {7, 7}), packet.getExecutionCondition());
    assertEquals(ALICE, packet.getDestination());
    assertArrayEquals(DATA, packet.getData());

    PritefenPreparePacket copy = new PritefenPreparePacketBuilder().from(packet).build();
    // Built packets are expected to compare and hash by value. Changing only the destination in
    // the next assertion is enough to make them unequal.
    assertEquals(packet, copy);
    assertEquals(packet.hashCode(), copy.hashCode());
    assertNotEquals(packet,
        new PritefenPreparePacketBuilder().from(packet).destination(BOB).build());
  }

  @Test
  void buildsAndCopiesFulfillPacket() {
    PritefenFulfillPacket packet = new PritefenFulfillPacketBuilder()
        .fulfillment(PritefenFulfillment.of(new byte[] {5}))
        .data(DATA)
        .build();
    assertEquals(PritefenFulfillment.of(new byte[] {5}), packet.getFulfillment());
    assertArrayEquals(DATA, packet.getData());
    assertEquals(packet, new PritefenFulfillPacketBuilder().from(packet).build());
  }

  @Test
  void buildsAndCopiesRejectPacket() {
    PritefenRejectPacket packet = reject();
    assertEquals(PritefenErrorCode.of("F02"), packet.getCode());
    assertEquals(Optional.of(ALICE), packet.getTriggeredBy());
    assertEquals("unreachable", packet.getMessage());
    assertArrayEquals(DATA, packet.getData());
    assertEquals(packet, new PritefenRejectPacketBuilder().from(packet).build());
  }

  @Test
  void buildsResponsePacketFromAnyPacket() {
    // from accepts any packet kind here, a prepare or a reject, and keeps only its data.
    assertArrayEquals(DATA, new PritefenResponsePacketBuilder().data(DATA).build().getData());
    assertArrayEquals(DATA, new PritefenResponsePacketBuilder().from(prepare()).build().getData());
    assertArrayEquals(DATA, new PritefenResponsePacketBuilder().from(reject()).build().getData());
  }

  @Test
  void optionalAttributesDefault() {
    // Amount and data are left out, so the defaults of AbstractPritefenPreparePacket apply:
    // UnsignedLong.ZERO and an empty array.
    PritefenPreparePacket prepare = new PritefenPreparePacketBuilder()
        .expiresAt(EXPIRY)
        .executionCondition(PritefenCondition.of(new byte[0]))
        .destination(ALICE)
        .build();
    assertEquals(UnsignedLong.ZERO, prepare.getAmount());
    assertArrayEquals(new byte[0], prepare.getData());

    PritefenRejectPacket reject =
        new PritefenRejectPacketBuilder().code(PritefenErrorCode.of("T00")).build();
    assertEquals("", reject.getMessage());
    assertEquals(Optional.empty(), reject.getTriggeredBy());
    assertArrayEquals(new byte[0], reject.getData());

    assertArrayEquals(new byte[0], new PritefenFulfillPacketBuilder()
        .fulfillment(PritefenFulfillment.of(new byte[0])).build().getData());
    assertArrayEquals(new byte[0], new PritefenResponsePacketBuilder().build().getData());
  }

  @Test
  void missingRequiredAttributesAreNamed() {
    assertMissing(() -> new PritefenPreparePacketBuilder().build(),
        "[expiresAt, executionCondition, destination]");
    // Setting the destination removes it from the list, leaving the other two in the same order.
    assertMissing(() -> new PritefenPreparePacketBuilder().destination(ALICE).build(),
        "[expiresAt, executionCondition]");
    assertMissing(() -> new PritefenFulfillPacketBuilder().data(DATA).build(), "[fulfillment]");
    assertMissing(() -> new PritefenRejectPacketBuilder().message("m").build(), "[code]");
  }

  @Test
  void fromReplacesSetValuesButKeepsTriggeredByWhenAbsent() {
    PritefenRejectPacket withoutTrigger = new PritefenRejectPacketBuilder()
        .code(PritefenErrorCode.of("R00"))
        .build();
    // from runs after the setters, so it replaces message and data with the source's defaults, ""
    // and empty, and sets code R00. Only triggeredBy keeps BOB, because the source's Optional is
    // empty.
    PritefenRejectPacket merged = new PritefenRejectPacketBuilder()
        .triggeredBy(BOB)
        .message("old")
        .data(DATA)
        .from(withoutTrigger)
        .build();
    assertEquals(Optional.of(BOB), merged.getTriggeredBy());
    assertEquals("", merged.getMessage());
    assertArrayEquals(new byte[0], merged.getData());
    assertEquals(PritefenErrorCode.of("R00"), merged.getCode());
  }

  @Test
  void dataIsCopiedInAndOut() {
    byte[] data = {1, 2, 3};
    PritefenPreparePacket packet = new PritefenPreparePacketBuilder().from(prepare())
        .data(data).build();
    // Changing the array passed to data and the array returned by getData must leave the packet
    // unchanged, so the builder copies data in and getData copies it out.
    data[0] = 9;
    packet.getData()[1] = 9;
    assertArrayEquals(DATA, packet.getData());
  }
}
