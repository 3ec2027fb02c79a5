package org.pritefen.core;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Builds instances of type {@link PritefenRejectPacket}. Initialize attributes and then invoke
 * the {@link #build()} method to create an immutable instance.
 *
 * <p><em>{@code PritefenRejectPacketBuilder} is not thread-safe and generally should not be
 * stored in a field or collection, but instead used immediately to create instances.</em>
 *
 * @see PritefenRejectPacket
 */
@ParametersAreNonnullByDefault
@Generated(
    from = "PritefenRejectPacket.AbstractPritefenRejectPacket",
    generator = "Immutables")
@NotThreadSafe
public final class PritefenRejectPacketBuilder {
  private static final long INIT_BIT_CODE = 0x1L;
  private long initBits = 0x1L;

  @Nullable private PritefenErrorCode code;
  @Nullable private PritefenAddress triggeredBy;
  @Nullable private byte[] data;
  @Nullable private String message;

  @CanIgnoreReturnValue
  public final PritefenRejectPacketBuilder from(PritefenRejectPacket instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  @CanIgnoreReturnValue
  public final PritefenRejectPacketBuilder from(
      PritefenRejectPacket.AbstractPritefenRejectPacket instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  @CanIgnoreReturnValue
  public final PritefenRejectPacketBuilder from(PritefenPacket instance) {
    Objects.requireNonNull(instance, "instance");
    from((Object) instance);
    return this;
  }

  private void from(Object object) {
    long bits = 0;
    if (object instanceof PritefenRejectPacket) {
      PritefenRejectPacket instance = (PritefenRejectPacket) object;
      if ((bits & 0x2L) == 0) {
        message(instance.getMessage());
        bits |= 0x2L;
      }
      code(instance.getCode());
      Optional<PritefenAddress> triggeredByOptional = instance.getTriggeredBy();
      if (triggeredByOptional.isPresent()) {
        triggeredBy(triggeredByOptional);
      }
    }
    if (object instanceof PritefenRejectPacket.AbstractPritefenRejectPacket) {
      PritefenRejectPacket.AbstractPritefenRejectPacket instance =
          (PritefenRejectPacket.AbstractPritefenRejectPacket) object;
      if ((bits & 0x1L) == 0) {
        data(instance.getData());
        bits |= 0x1L;
      }
      if ((bits & 0x2L) == 0) {
        message(instance.getMessage());
        bits |= 0x2L;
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

  @CanIgnoreReturnValue
  public final PritefenRejectPacketBuilder code(PritefenErrorCode code) {
    this.code = Objects.requireNonNull(code, "code");
    initBits &= ~INIT_BIT_CODE;
    return this;
  }

  /**
   * Initializes the optional value {@link PritefenRejectPacket#getTriggeredBy() triggeredBy} to
   * triggeredBy.
   *
   * @param triggeredBy The value for triggeredBy
   * @return {@code this} builder for chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenRejectPacketBuilder triggeredBy(PritefenAddress triggeredBy) {
    this.triggeredBy = Objects.requireNonNull(triggeredBy, "triggeredBy");
    return this;
  }

  /**
   * Initializes the optional value {@link PritefenRejectPacket#getTriggeredBy() triggeredBy} to
   * triggeredBy.
   *
   * @param triggeredBy The value for triggeredBy
   * @return {@code this} builder for chained invocation
   */
  @CanIgnoreReturnValue
  public final PritefenRejectPacketBuilder triggeredBy(
      Optional<? extends PritefenAddress> triggeredBy) {
    this.triggeredBy = triggeredBy.orElse(null);
    return this;
  }

  /** Initializes the value for the {@link PritefenRejectPacket#getData() data} attribute. */
  @CanIgnoreReturnValue
  public final PritefenRejectPacketBuilder data(byte... data) {
    this.data = data.clone();
    return this;
  }

  @CanIgnoreReturnValue
  public final PritefenRejectPacketBuilder message(String message) {
    this.message = Objects.requireNonNull(message, "message");
    return this;
  }

  /**
   * Builds a new {@link PritefenRejectPacket.AbstractPritefenRejectPacket
   * AbstractPritefenRejectPacket}.
   *
   * @return An immutable instance of AbstractPritefenRejectPacket
   * @throws IllegalStateException if any required attributes are missing
   */
  public PritefenRejectPacket.AbstractPritefenRejectPacket build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new ImmutablePritefenRejectPacket(this);
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & INIT_BIT_CODE) != 0) {
      attributes.add("code");
    }
    return "Cannot build PritefenRejectPacket, some of required attributes are not set "
        + attributes;
  }

  @CheckReturnValue
  @Generated(
      from = "PritefenRejectPacket.AbstractPritefenRejectPacket",
      generator = "Immutables")
  @javax.annotation.concurrent.Immutable
  private static final class ImmutablePritefenRejectPacket
      extends PritefenRejectPacket.AbstractPritefenRejectPacket {
    private final PritefenErrorCode code;
    @Nullable private final PritefenAddress triggeredBy;
    private final byte[] data;
    private final String message;

    private ImmutablePritefenRejectPacket(PritefenRejectPacketBuilder builder) {
      this.code = builder.code;
      this.triggeredBy = builder.triggeredBy;
      if (builder.data != null) {
        initShim.data(builder.data);
      }
      if (builder.message != null) {
        initShim.message(builder.message);
      }
      this.data = initShim.getData();
      this.message = initShim.getMessage();
      this.initShim = null;
    }

    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();

    @Generated(
        from = "PritefenRejectPacket.AbstractPritefenRejectPacket",
        generator = "Immutables")
    private final class InitShim {
      private byte dataBuildStage = STAGE_UNINITIALIZED;
      private byte[] data;

      byte[] getData() {
        if (dataBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
        if (dataBuildStage == STAGE_UNINITIALIZED) {
          dataBuildStage = STAGE_INITIALIZING;
          this.data = ImmutablePritefenRejectPacket.super.getData().clone();
          dataBuildStage = STAGE_INITIALIZED;
        }
        return this.data;
      }

      void data(byte[] data) {
        this.data = data;
        dataBuildStage = STAGE_INITIALIZED;
      }

      private byte messageBuildStage = STAGE_UNINITIALIZED;
      private String message;

      String getMessage() {
        if (messageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
        if (messageBuildStage == STAGE_UNINITIALIZED) {
          messageBuildStage = STAGE_INITIALIZING;
          this.message = Objects.requireNonNull(ImmutablePritefenRejectPacket.super.getMessage(), "message");
          messageBuildStage = STAGE_INITIALIZED;
        }
        return this.message;
      }

      void message(String message) {
        this.message = message;
        messageBuildStage = STAGE_INITIALIZED;
      }

      private String formatInitCycleMessage() {
        List<String> attributes = new ArrayList<>();
        if (dataBuildStage == STAGE_INITIALIZING) attributes.add("data");
        if (messageBuildStage == STAGE_INITIALIZING) attributes.add("message");
        return "Cannot build PritefenRejectPacket, attribute initializers form cycle " + attributes;
      }
    }

    /**
     * @return The value of the {@code code} attribute
     */
    @Override
    public PritefenErrorCode getCode() {
      return code;
    }

    /**
     * @return The value of the {@code triggeredBy} attribute
     */
    @Override
    public Optional<PritefenAddress> getTriggeredBy() {
      return Optional.ofNullable(triggeredBy);
    }

    /**
     * @return A cloned {@code data} array
     */
    @Override
    public byte[] getData() {
      InitShim initShim = this.initShim;
      return initShim != null
          ? initShim.getData().clone()
          : this.data.clone();
    }

    /**
     * @return The value of the {@code message} attribute
     */
    @Override
    public String getMessage() {
      InitShim initShim = this.initShim;
      return initShim != null
          ? initShim.getMessage()
          : this.message;
    }

    /**
     * This instance is equal to all instances of {@code ImmutablePritefenRejectPacket} that have
     * equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
      if (this == another) return true;
      return another instanceof ImmutablePritefenRejectPacket
          && equalTo((ImmutablePritefenRejectPacket) another);
    }

    private boolean equalTo(ImmutablePritefenRejectPacket another) {
      return code.equals(another.code)
          && Objects.equals(triggeredBy, another.triggeredBy)
          && Arrays.equals(data, another.data)
          && message.equals(another.message);
    }

    /**
     * Computes a hash code from attributes: {@code code}, {@code triggeredBy}, {@code data},
     * {@code message}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + code.hashCode();
      h += (h << 5) + Objects.hashCode(triggeredBy);
      h += (h << 5) + Arrays.hashCode(data);
      h += (h << 5) + message.hashCode();
      return h;
    }
  }
}
