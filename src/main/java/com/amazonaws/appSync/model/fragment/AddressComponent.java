/*
 * Holds one address part read from a GraphQL response: a required type name, an optional name and
 * short name, and an optional list of type strings. It converts this value in both directions. The
 * nested Mapper pulls each value out of a ResponseReader by its position in $responseFields and
 * builds an immutable instance. marshaller() writes the same values to a ResponseWriter using the
 * same positions, so the array order is the contract both directions share. toString and hashCode
 * are computed on first use and cached in volatile fields.
 */
package com.amazonaws.appSync.model.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class AddressComponent implements GraphqlFragment {
  /**
   * GraphQL selection text for this fragment. Its selected fields match the four $responseFields
   * entries, so a field added here also needs an entry there and in both the Mapper and
   * marshaller().
   */
  public static final String FRAGMENT_DEFINITION = "fragment addressComponent on AddressComponent {\n"
      + "  __typename\n"
      + "  name\n"
      + "  shortName\n"
      + "  type\n"
      + "}";

  /**
   * marshaller() and Mapper.map both address these entries by index. Entry 0 is the only one
   * marked non-optional (false), matching the null check on __typename in the constructor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("shortName", "shortName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String name;

  final String shortName;

  final java.util.List<String> type;

  /**
   * Cached result of toString; volatile lets other threads see the string once it is set.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Kept separate from $hashCode because a computed hash can legitimately be 0, so 0 cannot mean
   * "not yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public AddressComponent(String __typename, String name, String shortName, java.util.List<String> type) {
    // __typename is the one required value, and rejecting null here lets equals and hashCode call
    // its methods without null checks. The list is stored as passed, not copied.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.name = name;
    this.shortName = shortName;
    this.type = type;
  }

  public String __typename() {
    return this.__typename;
  }

  public String name() {
    return this.name;
  }

  public String shortName() {
    return this.shortName;
  }

  public java.util.List<String> type() {
    return this.type;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], name);
        writer.writeString($responseFields[2], shortName);
        // Each item is written as a string, and the cast relies on the list holding only String
        // values, as the field type declares.
        writer.writeList($responseFields[3], type, new ResponseWriter.ListWriter() {
          @Override
          public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeString((String) item);
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built once on first call. Two threads racing here may each build it, but both produce the
    // same text.
    if ($toString == null) {
      $toString = "AddressComponent{"
        + "__typename=" + __typename + ", "
        + "name=" + name + ", "
        + "shortName=" + shortName + ", "
        + "type=" + type
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AddressComponent) {
      AddressComponent that = (AddressComponent) o;
      // __typename needs no null guard because the constructor rejected null. Every other field
      // treats two nulls as equal.
      return this.__typename.equals(that.__typename)
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.shortName == null) ? (that.shortName == null) : this.shortName.equals(that.shortName))
       && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's hash,
      // counting null as 0; int overflow simply wraps. After the first field, h is 1000003 ^
      // __typename.hashCode().
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (shortName == null) ? 0 : shortName.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      // $hashCode is stored before the volatile flag is set, so a thread that sees the flag true
      // also sees the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<AddressComponent> {
    @Override
    public AddressComponent map(ResponseReader reader) {
      // Reads use the same indexes as marshaller(). A null __typename from the reader makes the
      // constructor throw.
      final String __typename = reader.readString($responseFields[0]);
      final String name = reader.readString($responseFields[1]);
      final String shortName = reader.readString($responseFields[2]);
      // Each list element is read as a string through the item reader callback.
      final java.util.List<String> type = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      return new AddressComponent(__typename, name, shortName, type);
    }
  }
}
