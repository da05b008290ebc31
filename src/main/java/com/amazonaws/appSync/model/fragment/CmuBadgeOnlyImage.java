/*
 * Holds the image-only view of a badge from the cmuBadgeOnlyImage fragment on BadgeDetail: a
 * required type name and an optional nested BadgeImgInfo. Mapper reads entry 0 as the type name
 * and entry 1 as an object handed to BadgeImgInfo.Mapper. marshaller() writes the same two entries
 * back in that order. Instances do not change after construction, and toString and hashCode are
 * computed on first use and then cached.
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

public class CmuBadgeOnlyImage implements GraphqlFragment {
  /**
   * Selects only __typename and badgeImgInfo, a subset of what the cmuBadge fragment asks for on
   * the same type. Its fields must stay aligned with both $responseFields arrays in this class.
   */
  public static final String FRAGMENT_DEFINITION = "fragment cmuBadgeOnlyImage on BadgeDetail {\n"
      + "  __typename\n"
      + "  badgeImgInfo {\n"
      + "    __typename\n"
      + "    imageURL\n"
      + "    width\n"
      + "    height\n"
      + "  }\n"
      + "}";

  /**
   * Entry 0 is the non-null type name and entry 1 the nullable image object. Mapper and marshaller
   * refer to these positions by number, so inserting an entry shifts both.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("badgeImgInfo", "badgeImgInfo", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final BadgeImgInfo badgeImgInfo;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * A null __typename is rejected. A null badgeImgInfo is allowed, and marshaller then passes null
   * instead of a nested marshaller.
   */
  public CmuBadgeOnlyImage(String __typename, BadgeImgInfo badgeImgInfo) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.badgeImgInfo = badgeImgInfo;
  }

  public String __typename() {
    return this.__typename;
  }

  public BadgeImgInfo badgeImgInfo() {
    return this.badgeImgInfo;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], badgeImgInfo != null ? badgeImgInfo.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CmuBadgeOnlyImage{"
        + "__typename=" + __typename + ", "
        + "badgeImgInfo=" + badgeImgInfo
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CmuBadgeOnlyImage) {
      CmuBadgeOnlyImage that = (CmuBadgeOnlyImage) o;
      // Two instances are equal when the type names match and the images are either both null or
      // equal field by field.
      return this.__typename.equals(that.__typename)
       && ((this.badgeImgInfo == null) ? (that.badgeImgInfo == null) : this.badgeImgInfo.equals(that.badgeImgInfo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With no image, h = (1000003 ^ typenameHash) * 1000003, with the product wrapping in int
    // arithmetic. When an image is present, its own memoized hash is XORed into that value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (badgeImgInfo == null) ? 0 : badgeImgInfo.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Maps one BadgeDetail object. The BadgeImgInfo.Mapper field is shared across calls, which works
   * because that mapper keeps no state.
   */
  public static final class Mapper implements ResponseFieldMapper<CmuBadgeOnlyImage> {
    final BadgeImgInfo.Mapper badgeImgInfoFieldMapper = new BadgeImgInfo.Mapper();

    @Override
    public CmuBadgeOnlyImage map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The callback receives a reader for the badgeImgInfo object, not for the badge, so the
      // inner mapper's entries resolve against the image.
      final BadgeImgInfo badgeImgInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<BadgeImgInfo>() {
        @Override
        public BadgeImgInfo read(ResponseReader reader) {
          return badgeImgInfoFieldMapper.map(reader);
        }
      });
      return new CmuBadgeOnlyImage(__typename, badgeImgInfo);
    }
  }

  /**
   * Copy of the image record scoped to this fragment. It is not interchangeable with
   * CmuBadge.BadgeImgInfo even though the fields match, because each equals checks for its own
   * class.
   */
  public static class BadgeImgInfo {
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

    /**
     * Stores the URL and both sizes without validation; only the type name must be non-null.
     */
    public BadgeImgInfo(String __typename, String imageURL, Integer width, Integer height) {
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

    /**
     * Writes the four entries in index order. width and height go out through writeInt as the
     * Integer values held, null included.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], imageURL);
          writer.writeInt($responseFields[2], width);
          writer.writeInt($responseFields[3], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BadgeImgInfo{"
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
      if (o instanceof BadgeImgInfo) {
        BadgeImgInfo that = (BadgeImgInfo) o;
        // Integer sizes are compared by value, so width 300 equals width 300 even when the two are
        // held in distinct Integer objects. A null size matches only null.
        return this.__typename.equals(that.__typename)
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Null fields contribute 0, so a null height hashes the same as height 0, while equals still
      // keeps the two apart.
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
     * Reads __typename, imageURL, width and height in that order from the image object's reader
     * and builds the record.
     */
    public static final class Mapper implements ResponseFieldMapper<BadgeImgInfo> {
      @Override
      public BadgeImgInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String imageURL = reader.readString($responseFields[1]);
        final Integer width = reader.readInt($responseFields[2]);
        final Integer height = reader.readInt($responseFields[3]);
        return new BadgeImgInfo(__typename, imageURL, width, height);
      }
    }
  }
}
