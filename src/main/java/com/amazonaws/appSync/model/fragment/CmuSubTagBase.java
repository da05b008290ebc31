/*
 * Models a GraphQL fragment on SubTag as an immutable value object: a type name, id, name, nested
 * image info and status. Mapper reads the fields from a ResponseReader using the positions in
 * $responseFields, and builds the nested TagImgInfo with that class's own Mapper. marshaller()
 * writes the same fields back through a ResponseWriter in the same order. Both classes follow one
 * pattern: only __typename is required, and the other fields may be null. toString and hashCode
 * are computed on first call and cached in volatile fields.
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

public class CmuSubTagBase implements GraphqlFragment {
  /**
   * Query text for the fragment; its top-level selection lists the same five fields as
   * $responseFields, and its tagImgInfo selection matches TagImgInfo's array.
   */
  public static final String FRAGMENT_DEFINITION = "fragment cmuSubTagBase on SubTag {\n"
      + "  __typename\n"
      + "  subtagId\n"
      + "  name\n"
      + "  tagImgInfo {\n"
      + "    __typename\n"
      + "    imageURL\n"
      + "    width\n"
      + "    height\n"
      + "  }\n"
      + "  status\n"
      + "}";

  /**
   * Each entry gives the response name, field name, no arguments, an optional flag and no
   * conditions; only __typename is marked non-optional. map and marshal address entries by index,
   * so reordering this array would pair values with the wrong fields.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("subtagId", "subtagId", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("tagImgInfo", "tagImgInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String subtagId;

  final String name;

  final TagImgInfo tagImgInfo;

  final String status;

  /**
   * Cached text built on the first toString call; since every field is final, two threads racing
   * here build equal strings.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a valid computed hash and cannot mark the cache as
   * empty.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * __typename is rejected when null because equals and hashCode dereference it without a check;
   * the other arguments are stored as given, nulls included.
   */
  public CmuSubTagBase(String __typename, String subtagId, String name, TagImgInfo tagImgInfo, String status) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.subtagId = subtagId;
    this.name = name;
    this.tagImgInfo = tagImgInfo;
    this.status = status;
  }

  public String __typename() {
    return this.__typename;
  }

  public String subtagId() {
    return this.subtagId;
  }

  public String name() {
    return this.name;
  }

  public TagImgInfo tagImgInfo() {
    return this.tagImgInfo;
  }

  public String status() {
    return this.status;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], subtagId);
        writer.writeString($responseFields[2], name);
        // A null tagImgInfo is written as a null object rather than calling marshaller() on it.
        writer.writeObject($responseFields[3], tagImgInfo != null ? tagImgInfo.marshaller() : null);
        writer.writeString($responseFields[4], status);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CmuSubTagBase{"
        + "__typename=" + __typename + ", "
        + "subtagId=" + subtagId + ", "
        + "name=" + name + ", "
        + "tagImgInfo=" + tagImgInfo + ", "
        + "status=" + status
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CmuSubTagBase) {
      CmuSubTagBase that = (CmuSubTagBase) o;
      // __typename can use equals directly because the constructor guarantees it is non-null; for
      // the other fields, two nulls count as equal.
      return this.__typename.equals(that.__typename)
       && ((this.subtagId == null) ? (that.subtagId == null) : this.subtagId.equals(that.subtagId))
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.tagImgInfo == null) ? (that.tagImgInfo == null) : this.tagImgInfo.equals(that.tagImgInfo))
       && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1, then for each field in declaration order it is multiplied by 1000003 and
    // XORed with that field's hash, where null counts as 0; int overflow simply wraps. With only
    // __typename set, the result is ((1000003 ^ t) * 1000003) * 1000003^3, where t is the type
    // name's hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (subtagId == null) ? 0 : subtagId.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (tagImgInfo == null) ? 0 : tagImgInfo.hashCode();
      h *= 1000003;
      h ^= (status == null) ? 0 : status.hashCode();
      // The hash is stored before the flag; since both are volatile, a thread that reads the flag
      // as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<CmuSubTagBase> {
    /**
     * One nested mapper is created per Mapper and reused for every map call.
     */
    final TagImgInfo.Mapper tagImgInfoFieldMapper = new TagImgInfo.Mapper();

    @Override
    public CmuSubTagBase map(ResponseReader reader) {
      // If the reader yields null for __typename, the constructor call at the end throws.
      final String __typename = reader.readString($responseFields[0]);
      final String subtagId = reader.readString($responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      // The nested object is decoded through a callback that hands the nested reader to
      // TagImgInfo.Mapper.
      final TagImgInfo tagImgInfo = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<TagImgInfo>() {
        @Override
        public TagImgInfo read(ResponseReader reader) {
          return tagImgInfoFieldMapper.map(reader);
        }
      });
      final String status = reader.readString($responseFields[4]);
      return new CmuSubTagBase(__typename, subtagId, name, tagImgInfo, status);
    }
  }

  public static class TagImgInfo {
    /**
     * width and height are read as ints but kept as Integer, so an absent value stays null instead
     * of becoming 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageURL", "imageURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String imageURL;

    final Integer width;

    final Integer height;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TagImgInfo(String __typename, String imageURL, Integer width, Integer height) {
      // Same non-null rule as the outer class, because equals and hashCode here also dereference
      // __typename directly.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.imageURL = imageURL;
      this.width = width;
      this.height = height;
    }

    public String __typename() {
      return this.__typename;
    }

    public String imageURL() {
      return this.imageURL;
    }

    public Integer width() {
      return this.width;
    }

    public Integer height() {
      return this.height;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], imageURL);
          // width and height are passed as Integer, so a null value goes to the writer unchanged.
          writer.writeInt($responseFields[2], width);
          writer.writeInt($responseFields[3], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TagImgInfo{"
          + "__typename=" + __typename + ", "
          + "imageURL=" + imageURL + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TagImgInfo) {
        TagImgInfo that = (TagImgInfo) o;
        // Integer.equals compares the numeric values, so separately boxed widths such as 300 and
        // 300 are still equal.
        return this.__typename.equals(that.__typename)
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hash scheme as the outer class, applied to the four fields here.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (imageURL == null) ? 0 : imageURL.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields by the indices of TagImgInfo's own $responseFields, not the outer
     * array.
     */
    public static final class Mapper implements ResponseFieldMapper<TagImgInfo> {
      @Override
      public TagImgInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String imageURL = reader.readString($responseFields[1]);
        final Integer width = reader.readInt($responseFields[2]);
        final Integer height = reader.readInt($responseFields[3]);
        // Throws if the response carried no __typename, as the constructor rejects null.
        return new TagImgInfo(__typename, imageURL, width, height);
      }
    }
  }
}
