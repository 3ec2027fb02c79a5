package org.pritefen.core;

import com.google.common.primitives.UnsignedLong;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Instant;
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
import org.pritefen.core.PritefenPreparePacket.AbstractPritefenPreparePacket;

/**
 * Builds instances of type {@link PritefenPreparePacket}. Initialize attributes and then invoke
 * the {@link #build()} method to create an immutable instance.
 *
 * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
 * collection, but instead used immediately to create instances.</em>
 *
 * @see org.pritefen.core.PritefenPreparePacket
 */
@Generated(
    from = "PritefenPreparePacket.AbstractPritefenPreparePacket",
    generator = "Immutables"
)
@ParametersAreNonnullByDefault
@NotThreadSafe
public final class PritefenPreparePacketBuilder {
  private static final long INIT_BIT_EXPIRES_AT = 0x1L;
  private static final long INIT_BIT_EXECUTION_CONDITION = 0x2L;
  private static final long INIT_BIT_DESTINATION = 0x4L;
  private long initBits = 0x7L;

  @Nullable
  private UnsignedLong amount;
  @Nullable
  private Instant expiresAt;
  @Nullable
  private PritefenCondition executionCondition;
  @Nullable
  private PritefenAddress destination;
  @Nullable
  private byte[] data;

  /**
   * Fill a builder with attribute values from the provided {@code PritefenPreparePacket}
   * instance. Regular attribute values will be replaced with those from the given instance. Absent
   * optional values will not replace present values.
   *
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenPreparePacketBuilder from(PritefenPreparePacket instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code
   * AbstractPritefenPreparePacket} instance. Regular attribute values will be replaced with
   * those from the given instance. Absent optional values will not replace present values.
   *
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenPreparePacketBuilder from(AbstractPritefenPreparePacket instance) {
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
  public final PritefenPreparePacketBuilder from(PritefenPacket instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  private void from(Object object) {
    long bits = 0;
    if (object instanceof PritefenPreparePacket) {
      PritefenPreparePacket instance = (PritefenPreparePacket) object;
      destination(instance.getDestination());
      amount(instance.getAmount());
      executionCondition(instance.getExecutionCondition());
      if ((bits & 0x1L) == 0) {
        data(instance.getData());
        bits |= 0x1L;
      }
      expiresAt(instance.getExpiresAt());
    }
    if (object instanceof AbstractPritefenPreparePacket) {
      AbstractPritefenPreparePacket instance = (AbstractPritefenPreparePacket) object;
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
   * Initializes the value for the {@link PritefenPreparePacket#getAmount() amount} attribute.
   *
   * @param amount The value for amount
   * @return {@code this} builder for use in a chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenPreparePacketBuilder amount(UnsignedLong amount) {
    this.amount = Objects.requireNonNull(amount, "amount");
    return this;
  }

  /**
   * Initializes the value for the {@link PritefenPreparePacket#getExpiresAt() expiresAt}
   * attribute.
   *
   * @param expiresAt The value for expiresAt
   * @return {@code this} builder for use in a chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenPreparePacketBuilder expiresAt(Instant expiresAt) {
    this.expiresAt = Objects.requireNonNull(expiresAt, "expiresAt");
    initBits &= ~INIT_BIT_EXPIRES_AT;
    return this;
  }

  /**
   * Initializes the value for the {@link PritefenPreparePacket#getExecutionCondition()
   * executionCondition} attribute.
   *
   * @param executionCondition The value for executionCondition
   * @return {@code this} builder for use in a chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenPreparePacketBuilder executionCondition(
      PritefenCondition executionCondition) {
    this.executionCondition = Objects.requireNonNull(executionCondition, "executionCondition");
    initBits &= ~INIT_BIT_EXECUTION_CONDITION;
    return this;
  }

  /**
   * Initializes the value for the {@link PritefenPreparePacket#getDestination() destination}
   * attribute.
   *
   * @param destination The value for destination
   * @return {@code this} builder for use in a chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenPreparePacketBuilder destination(PritefenAddress destination) {
    this.destination = Objects.requireNonNull(destination, "destination");
    initBits &= ~INIT_BIT_DESTINATION;
    return this;
  }

  /**
   * Initializes the value for the {@link PritefenPreparePacket#getData() data} attribute.
   *
   * @param data The value for data
   * @return {@code this} builder for use in a chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenPreparePacketBuilder data(byte... data) {
    this.data = data.clone();
    return this;
  }

  /**
   * Builds a new {@link org.pritefen.core.PritefenPreparePacket PritefenPreparePacket}.
   *
   * @return An immutable instance of PritefenPreparePacket
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  public AbstractPritefenPreparePacket build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new ImmutablePritefenPreparePacket(this);
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & INIT_BIT_EXPIRES_AT) != 0) {
      attributes.add("expiresAt");
    }
    if ((initBits & INIT_BIT_EXECUTION_CONDITION) != 0) {
      attributes.add("executionCondition");
    }
    if ((initBits & INIT_BIT_DESTINATION) != 0) {
      attributes.add("destination");
    }
    return "Cannot build PritefenPreparePacket, some of required attributes are not set "
        + attributes;
  }

  /**
   * Immutable implementation of {@link AbstractPritefenPreparePacket} that uses attribute
   * building, strict initialization and attribute initializers cycle detection.
   */
  @Generated(
      from = "PritefenPreparePacket.AbstractPritefenPreparePacket",
      generator = "Immutables"
  )
  @Immutable
  @CheckReturnValue
  private static final class ImmutablePritefenPreparePacket extends
      AbstractPritefenPreparePacket {
    private final UnsignedLong amount;
    private final Instant expiresAt;
    private final PritefenCondition executionCondition;
    private final PritefenAddress destination;
    private final byte[] data;

    /**
     * Construct a new immutable {@code ImmutablePritefenPreparePacket} instance.
     *
     * @param builder A builder to initialize value with
     */
    private ImmutablePritefenPreparePacket(PritefenPreparePacketBuilder builder) {
      this.expiresAt = builder.expiresAt;
      this.executionCondition = builder.executionCondition;
      this.destination = builder.destination;
      if (builder.amount != null) {
        initShim.amount(builder.amount);
      }
      if (builder.data != null) {
        initShim.data(builder.data);
      }
      this.amount = initShim.getAmount();
      this.data = initShim.getData();
      this.initShim = null;
    }

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();

    @Generated(
        from = "PritefenPreparePacket.AbstractPritefenPreparePacket",
        generator = "Immutables"
    )
    private final class InitShim {
      private byte amountBuildStage = STAGE_UNINITIALIZED;
      private UnsignedLong amount;

      UnsignedLong getAmount() {
        if (amountBuildStage == STAGE_INITIALIZING) {
          throw new IllegalStateException(formatInitCycleMessage());
        }
        if (amountBuildStage == STAGE_UNINITIALIZED) {
          amountBuildStage = STAGE_INITIALIZING;
          this.amount = Objects.requireNonNull(
              ImmutablePritefenPreparePacket.super.getAmount(), "amount");
          amountBuildStage = STAGE_INITIALIZED;
        }
        return this.amount;
      }

      void amount(UnsignedLong amount) {
        this.amount = amount;
        amountBuildStage = STAGE_INITIALIZED;
      }

      private byte dataBuildStage = STAGE_UNINITIALIZED;
      private byte[] data;

      byte[] getData() {
        if (dataBuildStage == STAGE_INITIALIZING) {
          throw new IllegalStateException(formatInitCycleMessage());
        }
        if (dataBuildStage == STAGE_UNINITIALIZED) {
          dataBuildStage = STAGE_INITIALIZING;
          this.data = ImmutablePritefenPreparePacket.super.getData().clone();
          dataBuildStage = STAGE_INITIALIZED;
        }
        return this.data;
      }

      void data(byte[] data) {
        this.data = data;
        dataBuildStage = STAGE_INITIALIZED;
      }

      private String formatInitCycleMessage() {
        List<String> attributes = new ArrayList<>();
        if (amountBuildStage == STAGE_INITIALIZING) {
          attributes.add("amount");
        }
        if (dataBuildStage == STAGE_INITIALIZING) {
          attributes.add("data");
        }
        return "Cannot build PritefenPreparePacket, attribute initializers form cycle "
            + attributes;
      }
    }

    /**
     * @return The computed-at-construction value of the {@code amount} attribute
     */
    @Override
    public UnsignedLong getAmount() {
      InitShim shim = this.initShim;
      return shim != null ? shim.getAmount() : this.amount;
    }

    /**
     * @return The value of the {@code expiresAt} attribute
     */
    @Override
    public Instant getExpiresAt() {
      return expiresAt;
    }

    /**
     * @return The value of the {@code executionCondition} attribute
     */
    @Override
    public PritefenCondition getExecutionCondition() {
      return executionCondition;
    }

    /**
     * @return The value of the {@code destination} attribute
     */
    @Override
    public PritefenAddress getDestination() {
      return destination;
    }

    /**
     * @return The computed-at-construction value of the {@code data} attribute
     */
    @Override
    public byte[] getData() {
      InitShim shim = this.initShim;
      return shim != null ? shim.getData().clone() : this.data.clone();
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePritefenPreparePacket} that
     * have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
      if (this == another) {
        return true;
      }
      return another instanceof ImmutablePritefenPreparePacket
          && equalTo((ImmutablePritefenPreparePacket) another);
    }

    private boolean equalTo(ImmutablePritefenPreparePacket another) {
      return amount.equals(another.amount)
          && expiresAt.equals(another.expiresAt)
          && executionCondition.equals(another.executionCondition)
          && destination.equals(another.destination)
          && Arrays.equals(data, another.data);
    }

    /**
     * Computes a hash code from attributes: {@code amount}, {@code expiresAt}, {@code
     * executionCondition}, {@code destination}, {@code data}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + amount.hashCode();
      h += (h << 5) + expiresAt.hashCode();
      h += (h << 5) + executionCondition.hashCode();
      h += (h << 5) + destination.hashCode();
      h += (h << 5) + Arrays.hashCode(data);
      return h;
    }
  }
}
