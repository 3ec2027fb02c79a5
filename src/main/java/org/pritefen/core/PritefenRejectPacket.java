package org.pritefen.core;

import java.util.Optional;

/**
 * <p>A packet that answers a prepare packet with a refusal.</p>
 *
 * @see org.pritefen.core.PritefenRejectPacketBuilder
 */
public interface PritefenRejectPacket extends PritefenPacket {

  /**
   * The code of the error that caused the rejection.
   *
   * @return A {@link PritefenErrorCode}.
   */
  PritefenErrorCode getCode();

  /**
   * The address of the node that rejected the packet, if known.
   *
   * @return An optional {@link PritefenAddress}.
   */
  Optional<PritefenAddress> getTriggeredBy();

  /**
   * A readable description of the error.
   *
   * @return A {@link String}.
   */
  String getMessage();

  /**
   * <p>The base of the immutable implementation built by {@link PritefenRejectPacketBuilder},
   * holding the defaults of its optional attributes.</p>
   */
  abstract class AbstractPritefenRejectPacket implements PritefenRejectPacket {

    /**
     * The default data.
     *
     * @return An empty byte[].
     */
    @Override
    public byte[] getData() {
      return new byte[0];
    }

    /**
     * The default message.
     *
     * @return An empty {@link String}.
     */
    @Override
    public String getMessage() {
      return "";
    }
  }
}
