/*
 * Models the levelImage GraphQL fragment on a Level: a required __typename, an optional integer
 * level, and an optional imgInfo object holding an image URL and its dimensions. LevelImage.Mapper
 * reads the outer fields from a ResponseReader and hands the nested object to ImgInfo.Mapper.
 * marshaller() writes the same fields back in $responseFields order, delegating imgInfo to
 * ImgInfo's marshaller. Both classes are immutable once built and cache their toString and
 * hashCode after first use.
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

public class LevelImage implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment levelImage on Level {\n"
      + "  __typename\n"
      + "  level\n"
      + "  imgInfo {\n"
      + "    __typename\n"
      + "    imageURL\n"
      + "    width\n"
      + "    height\n"
      + "  }\n"
      + "}";
  
  /**
   * Positional descriptors shared by Mapper and marshaller, which address indexes 0 to 2 in this
   * order. Only __typename is declared non-optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forInt("level", "level", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forObject("imgInfo", "imgInfo", null, true, Collections.<ResponseField.Condition>emptyList())
  };
  
  final String __typename;
  
  final Integer level;
  
  final ImgInfo imgInfo;
  
  /**
   * Lazily filled caches: volatile so other threads see them, transient so they stay out of
   * serialized state. A race only recomputes the same value, because the data fields are final.
   */
  private transient volatile String $toString;
  
  private transient volatile int $hashCode;
  
  private transient volatile boolean $hashCodeMemoized;
  
  public LevelImage(String __typename, Integer level,
      ImgInfo imgInfo) {
    // checkNotNull fails with the quoted message on null; level and imgInfo may be null and are
    // stored as passed.
    this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
    this.level = level;
    this.imgInfo = imgInfo;
  }
  
  public String __typename() {
    return this.__typename;
  }
  
  public Integer level() {
    return this.level;
  }
  
  public ImgInfo imgInfo() {
    return this.imgInfo;
  }
  
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], LevelImage.this.__typename);
        writer.writeInt($responseFields[1], LevelImage.this.level);
        // A null imgInfo is written as a null object instead of calling marshaller() on it.
        writer.writeObject($responseFields[2], LevelImage.this.imgInfo != null ? LevelImage.this.imgInfo.marshaller() : null);
      }
    };
  }
  
  public String toString() {
    // Built on the first call and returned unchanged afterwards.
    if ($toString == null) {
      $toString = "LevelImage{"
        + "__typename=" + __typename + ", "
        + "level=" + level + ", "
        + "imgInfo=" + imgInfo
        + "}";
    }
    return $toString;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LevelImage) {
      LevelImage that = (LevelImage) o;
      // __typename skips the null check because the constructor forbids null; level and imgInfo
      // count two nulls as equal.
      return (this.__typename.equals(that.__typename))
       && (this.level == null ? that.level == null : this.level.equals(that.level))
       && (this.imgInfo == null ? that.imgInfo == null : this.imgInfo.equals(that.imgInfo));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // Multiply by 1000003, then XOR each field's hash in order, with nulls adding 0. After the
    // first step h is 1000003 ^ __typename.hashCode(); a null level then only multiplies h by
    // 1000003, with int overflow wrapping.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (level == null) ? 0 : level.hashCode();
      h *= 1000003;
      h ^= (imgInfo == null) ? 0 : imgInfo.hashCode();
      // The hash is written before the flag, so with both volatile, a reader that sees the flag
      // true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  
  /**
   * The nested image object: only __typename is required, while imageURL, width and height may be
   * null, and width and height are read and written as ints.
   */
  public static class ImgInfo {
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
    
    public ImgInfo(String __typename, String imageURL, Integer width,
        Integer height) {
      // Rejects a null __typename; the URL and the two dimensions are optional.
      this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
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
          writer.writeString($responseFields[0], ImgInfo.this.__typename);
          writer.writeString($responseFields[1], ImgInfo.this.imageURL);
          writer.writeInt($responseFields[2], ImgInfo.this.width);
          writer.writeInt($responseFields[3], ImgInfo.this.height);
        }
      };
    }
    
    public String toString() {
      if ($toString == null) {
        $toString = "ImgInfo{"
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
      if (o instanceof ImgInfo) {
        ImgInfo that = (ImgInfo) o;
        // __typename is compared directly; the other three fields are compared null-safely.
        return (this.__typename.equals(that.__typename))
         && (this.imageURL == null ? that.imageURL == null : this.imageURL.equals(that.imageURL))
         && (this.width == null ? that.width == null : this.width.equals(that.width))
         && (this.height == null ? that.height == null : this.height.equals(that.height));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Same folding scheme over the four fields in declaration order, with each null contributing
      // 0 after its multiply step.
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
     * Reads the fields in array order; if the reader returns a null __typename, the ImgInfo
     * constructor throws.
     */
    public static final class Mapper implements ResponseFieldMapper<ImgInfo> {
      @Override
      public ImgInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String imageURL = reader.readString($responseFields[1]);
        final Integer width = reader.readInt($responseFields[2]);
        final Integer height = reader.readInt($responseFields[3]);
        return new ImgInfo(__typename, imageURL, width, height);
      }
    }
  }
  
  /**
   * Creates one ImgInfo.Mapper per instance and reuses it for every nested imgInfo read.
   */
  public static final class Mapper implements ResponseFieldMapper<LevelImage> {
    final ImgInfo.Mapper imgInfoFieldMapper = new ImgInfo.Mapper();
    
    @Override
    public LevelImage map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer level = reader.readInt($responseFields[1]);
      // imgInfo is declared optional, so the result may be null; a present object is parsed by the
      // reused ImgInfo.Mapper through the reader that readObject supplies.
      final ImgInfo imgInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ImgInfo>() {
        @Override
        public ImgInfo read(ResponseReader reader) {
          return imgInfoFieldMapper.map(reader);
        }
      });
      return new LevelImage(__typename, level, imgInfo);
    }
  }
}
