/*
 * Decodes byte arrays element by element: toBuilder turns an existing value into a growable
 * builder, appendElement reads one byte field per index and appends it, and createEmpty gives a
 * zero-length value.
 */
package unnamed;

public final class ByteArrayCoder extends AbstractCoder {

  public static final ByteArrayCoder INSTANCE = new ByteArrayCoder(ByteArraySpecs.BYTES);

  public ByteArrayCoder(CoderSpec spec) {
    super(spec);
  }

  @Override
  public final Object toBuilder(Object value) {
    byte[] bytes = ((ByteArrayValue) value).bytes;
    ByteArrayBuilder builder = new ByteArrayBuilder();
    builder.bytes = bytes;
    // The builder starts full, with its length equal to the array's size, before
    // ensureCapacity(10) asks for room.
    builder.length = bytes.length;
    builder.ensureCapacity(10);
    return builder;
  }

  @Override
  public final Object createEmpty() {
    return new ByteArrayValue(new byte[0]);
  }

  @Override
  public final void appendElement(DataReader reader, int index, Object elements) {
    ByteArrayBuilder builder = (ByteArrayBuilder) elements;
    byte value = reader.readField(descriptor, index).getByte();
    ArrayBuilderBase.ensureDefaultCapacity(builder);
    builder.bytes[builder.length++] = value;
  }
}
