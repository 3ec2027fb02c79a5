package org.pritefen.core;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;
import org.pritefen.core.PritefenFulfillPacket.AbstractPritefenFulfillPacket;

/**
 * Builds instances of type {@link PritefenFulfillPacket}. Initialize attributes and then invoke
 * the {@link #build()} method to create an immutable instance.
 *
 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
 * collection, but instead used immediately to create instances.</em>
 */
@Generated(
    from = "PritefenFulfillPacket.AbstractPritefenFulfillPacket",
    generator = "Immutables"
)
@ParametersAreNonnullByDefault
@NotThreadSafe
public final class PritefenFulfillPacketBuilder {
  private static final long INIT_BIT_FULFILLMENT = 0x1L;
  private long initBits = 0x1L;

  @Nullable
  private PritefenFulfillment fulfillment;
  @Nullable
  private byte[] data;

  /**
   * Fill a builder with attribute values from the provided {@code PritefenFulfillPacket}
   * instance. Regular attribute values will be replaced with those from the given instance. Absent
   * optional values will not replace present values.
   *
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenFulfillPacketBuilder from(PritefenFulfillPacket instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code
   * AbstractPritefenFulfillPacket} instance. Regular attribute values will be replaced with
   * those from the given instance. Absent optional values will not replace present values.
   *
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenFulfillPacketBuilder from(AbstractPritefenFulfillPacket instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code PritefenPacket} instance.
   * Regular attribute values will be replaced with those from the given instance. Absent optional
   * values will not replace present values.
   *
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenFulfillPacketBuilder from(PritefenPacket instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  private void from(Object object) {
    long bits = 0;
    if (object instanceof PritefenFulfillPacket) {
      PritefenFulfillPacket instance = (PritefenFulfillPacket) object;
      fulfillment(instance.getFulfillment());
    }
    if (object instanceof AbstractPritefenFulfillPacket) {
      AbstractPritefenFulfillPacket instance = (AbstractPritefenFulfillPacket) object;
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

  /**
   * Initializes the value for the {@link PritefenFulfillPacket#getFulfillment() fulfillment}
   * attribute.
   *
   * @param fulfillment The value for fulfillment
   * @return {@code this} builder for use in a chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenFulfillPacketBuilder fulfillment(PritefenFulfillment fulfillment) {
    this.fulfillment = Objects.requireNonNull(fulfillment, "fulfillment");
    initBits &= ~INIT_BIT_FULFILLMENT;
    return this;
  }

  /**
   * Initializes the value for the {@link PritefenFulfillPacket#getData() data} attribute.
   *
   * @param data The value for data
   * @return {@code this} builder for use in a chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenFulfillPacketBuilder data(byte... data) {
    this.data = data.clone();
    return this;
  }

  /**
   * Builds a new {@link org.pritefen.core.PritefenFulfillPacket PritefenFulfillPacket}.
   *
   * @return An immutable instance of PritefenFulfillPacket
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  public AbstractPritefenFulfillPacket build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new ImmutablePritefenFulfillPacket(this);
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & INIT_BIT_FULFILLMENT) != 0) {
      attributes.add("fulfillment");
    }
    return "Cannot build PritefenFulfillPacket, some of required attributes are not set "
        + attributes;
  }

  /**
   * Immutable implementation of {@link AbstractPritefenFulfillPacket} that uses attribute
   * building and strict initialization.
   */
  @Generated(
      from = "PritefenFulfillPacket.AbstractPritefenFulfillPacket",
      generator = "Immutables"
  )
  @Immutable
  @CheckReturnValue
  private static final class ImmutablePritefenFulfillPacket extends
      AbstractPritefenFulfillPacket {
    private final PritefenFulfillment fulfillment;
    private final byte[] data;

    /**
     * Constructs a new {@code value}, initialized with all the defined attributes in the enclosing
     * {@code builder} instance. Does not run before-marshaling checks.
     *
     * @param builder A builder to initialize value with
     */
    private ImmutablePritefenFulfillPacket(PritefenFulfillPacketBuilder builder) {
      this.fulfillment = builder.fulfillment;
      this.data =
          builder.data != null ? builder.data : super.getData().clone();
    }

    /**
     * @return The value of the {@code fulfillment} attribute
     */
    @Override
    public PritefenFulfillment getFulfillment() {
      return fulfillment;
    }

    /**
     * @return The value of the {@code data} attribute
     */
    @Override
    public byte[] getData() {
      return data.clone();
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePritefenFulfillPacket} that
     * have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
      if (this == another) {
        return true;
      }
      return another instanceof ImmutablePritefenFulfillPacket
          && equalTo((ImmutablePritefenFulfillPacket) another);
    }

    private boolean equalTo(ImmutablePritefenFulfillPacket another) {
      return fulfillment.equals(another.fulfillment)
          && Arrays.equals(data, another.data);
    }

    /**
     * Computes a hash code from attributes: {@code fulfillment}, {@code data}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + fulfillment.hashCode();
      h += (h << 5) + Arrays.hashCode(data);
      return h;
    }
  }
}
