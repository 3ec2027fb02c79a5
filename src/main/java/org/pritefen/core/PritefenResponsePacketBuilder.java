package org.pritefen.core;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Builds instances of type {@link PritefenResponsePacket}. Initialize attributes and then invoke
 * the {@link #build()} method to create an immutable instance.
 *
 * <p><em>{@code PritefenResponsePacketBuilder} is not thread-safe and generally should not be
 * stored in a field or collection, but instead used immediately to create instances.</em>
 *
 * @see PritefenResponsePacket
 */
@ParametersAreNonnullByDefault
@Generated(
    from = "PritefenResponsePacket.AbstractPritefenResponsePacket",
    generator = "Immutables")
@NotThreadSafe
public final class PritefenResponsePacketBuilder {
  @Nullable private byte[] data;

  @CanIgnoreReturnValue
  public final PritefenResponsePacketBuilder from(
      PritefenResponsePacket.AbstractPritefenResponsePacket instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  @CanIgnoreReturnValue
  public final PritefenResponsePacketBuilder from(PritefenPacket instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  private void from(Object object) {
    long bits = 0;
    if (object instanceof PritefenResponsePacket.AbstractPritefenResponsePacket) {
      PritefenResponsePacket.AbstractPritefenResponsePacket instance =
          (PritefenResponsePacket.AbstractPritefenResponsePacket) object;
      if ((bits & 0x1L) == 0) {
        data(instance.getData());
        bits |= 0x1L;
      }
    }
    if (object instanceof PritefenPacket) {
      PritefenPacket instance = (PritefenPacket) object;
      if ((bits & 0x1L) == 0) {
        data(instance.getData());
        bits |= 0x1L;
      }
    }
  }

  /** Initializes the value for the {@link PritefenPacket#getData() data} attribute. */
  @CanIgnoreReturnValue
  public final PritefenResponsePacketBuilder data(byte... data) {
    this.data = data.clone();
    return this;
  }

  /**
   * Builds a new {@link PritefenResponsePacket.AbstractPritefenResponsePacket
   * AbstractPritefenResponsePacket}.
   *
   * @return An immutable instance of AbstractPritefenResponsePacket
   */
  public PritefenResponsePacket.AbstractPritefenResponsePacket build() {
    return new ImmutablePritefenResponsePacket(this);
  }

  @CheckReturnValue
  @Generated(
      from = "PritefenResponsePacket.AbstractPritefenResponsePacket",
      generator = "Immutables")
  @javax.annotation.concurrent.Immutable
  private static final class ImmutablePritefenResponsePacket
      extends PritefenResponsePacket.AbstractPritefenResponsePacket {
    private final byte[] data;

    private ImmutablePritefenResponsePacket(PritefenResponsePacketBuilder builder) {
      this.data = builder.data != null ? builder.data : super.getData().clone();
    }

    /**
     * @return A cloned {@code data} array
     */
    @Override
    public byte[] getData() {
      return data.clone();
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePritefenResponsePacket} that
     * have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
      if (this == another) return true;
      return another instanceof ImmutablePritefenResponsePacket
          && equalTo((ImmutablePritefenResponsePacket) another);
    }

    private boolean equalTo(ImmutablePritefenResponsePacket another) {
      return Arrays.equals(data, another.data);
    }

    /**
     * Computes a hash code from attributes: {@code data}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + Arrays.hashCode(data);
      return h;
    }
  }
}
