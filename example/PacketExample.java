/*
 * Builds one address from the first command-line argument or a default, then one prepare, fulfill,
 * reject and response packet, and prints each packet's attributes to standard output. Control runs
 * straight through main. The address built first is reused as the prepare packet's destination and
 * the reject packet's triggeredBy, and the prepare packet is the source of the response packet's
 * data. Byte arrays are printed as base-16 text through one shared encoder, while the prepare data
 * is decoded back as UTF-8.
 */
import com.google.common.io.BaseEncoding;
import com.google.common.primitives.UnsignedLong;

import java.nio.charset.StandardCharsets;
import java.time.Instant;

import org.pritefen.core.PritefenAddress;
import org.pritefen.core.PritefenAddressBuilder;
import org.pritefen.core.PritefenCondition;
import org.pritefen.core.PritefenErrorCode;
import org.pritefen.core.PritefenFulfillPacket;
import org.pritefen.core.PritefenFulfillPacketBuilder;
import org.pritefen.core.PritefenFulfillment;
import org.pritefen.core.PritefenPreparePacket;
import org.pritefen.core.PritefenPreparePacketBuilder;
import org.pritefen.core.PritefenRejectPacket;
import org.pritefen.core.PritefenRejectPacketBuilder;
import org.pritefen.core.PritefenResponsePacket;
import org.pritefen.core.PritefenResponsePacketBuilder;

/**
 * Builds an address and one packet of each kind, and prints their attributes.
 */
public class PacketExample {

  public static void main(String[] args) {
    // The address tests expect build to throw IllegalArgumentException for a malformed value such
    // as bank.alice, so a bad argument ends the program at the next build.
    String value = args.length > 0 ? args[0] : "g.alice.wallet";
    // Base-16 writes each byte as two upper-case hex digits, so the condition {1, 2, 3, 4} prints
    // as 01020304.
    BaseEncoding hex = BaseEncoding.base16();

    PritefenAddress address = new PritefenAddressBuilder().value(value).build();
    // The scheme is the text before the first dot, upper-cased: g.alice.wallet gives g, which
    // becomes G.
    System.out.println(address + " scheme=" + address.getAllocationScheme());

    // Amount and data are optional; left out, they default to UnsignedLong.ZERO and an empty
    // array. Expiry, condition and destination must be set.
    PritefenPreparePacket prepare = new PritefenPreparePacketBuilder()
        .amount(UnsignedLong.valueOf(100))
        .expiresAt(Instant.parse("2027-01-01T00:00:00Z"))
        .executionCondition(PritefenCondition.of(new byte[] {1, 2, 3, 4}))
        .destination(address)
        .data("hello".getBytes(StandardCharsets.UTF_8))
        .build();
    System.out.println("prepare: amount=" + prepare.getAmount()
        + " expiresAt=" + prepare.getExpiresAt()
        + " condition=" + hex.encode(prepare.getExecutionCondition().getHash())
        + " destination=" + prepare.getDestination().getValue()
        + " data=" + new String(prepare.getData(), StandardCharsets.UTF_8));

    PritefenFulfillPacket fulfill = new PritefenFulfillPacketBuilder()
        .fulfillment(PritefenFulfillment.of(new byte[] {9, 8, 7}))
        .build();
    // No data is set on the fulfill packet, so getData returns the default empty array and this
    // prints 0.
    System.out.println("fulfill: fulfillment=" + hex.encode(fulfill.getFulfillment().getPreimage())
        + " data bytes=" + fulfill.getData().length);

    PritefenRejectPacket reject = new PritefenRejectPacketBuilder()
        .code(PritefenErrorCode.of("F02"))
        .triggeredBy(address)
        .message("unreachable")
        .build();
    // triggeredBy is an Optional, so "-" stands in when no address was set. Data is unset here and
    // prints 0.
    System.out.println("reject: code=" + reject.getCode().getCode()
        + " triggeredBy=" + reject.getTriggeredBy().map(PritefenAddress::getValue).orElse("-")
        + " message=" + reject.getMessage()
        + " data bytes=" + reject.getData().length);

    // from takes only the data of the given packet, so the response carries the prepare packet's
    // bytes and prints hello.
    PritefenResponsePacket response = new PritefenResponsePacketBuilder().from(prepare).build();
    System.out.println("response: data=" + new String(response.getData(), StandardCharsets.UTF_8));
  }
}
