/*
 * Holds one badge from a GraphQL response for the cmuBadge fragment on BadgeDetail: a required
 * type name, an optional id, name, description and tagId, and an optional nested BadgeImgInfo
 * image record. Mapper builds an instance by reading each entry of $responseFields in index order
 * and handing the badgeImgInfo object to BadgeImgInfo.Mapper. marshaller() walks the same array
 * the other way and writes the values to a ResponseWriter. Both directions address the array by
 * position, so the array, the reads and the writes must change together.
 */
package com.amazonaws.appSync.model.fragment;

import com.amazonaws.appSync.model.type.CustomType;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class CmuBadge implements GraphqlFragment {
  /**
   * Fragment text that operations include. Its selection set names the same fields, in the same
   * order, as $responseFields here and in BadgeImgInfo. A field added to the text also needs a
   * descriptor, a constructor argument, a read in Mapper and a write in marshaller.
   */
  public static final String FRAGMENT_DEFINITION = "fragment cmuBadge on BadgeDetail {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  description\n"
      + "  tagId\n"
      + "  badgeImgInfo {\n"
      + "    __typename\n"
      + "    imageURL\n"
      + "    width\n"
      + "    height\n"
      + "  }\n"
      + "}";

  /**
   * Positions are 0 __typename, 1 id, 2 name, 3 description, 4 tagId and 5 badgeImgInfo. The
   * fourth argument is the nullable flag, and only __typename passes false, which matches the
   * single null check in the constructor. id uses the ID custom scalar, so both directions cast
   * entry 1 to CustomTypeField.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("tagId", "tagId", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("badgeImgInfo", "badgeImgInfo", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String name;

  final String description;

  final String tagId;

  final BadgeImgInfo badgeImgInfo;

  /**
   * Cached toString() result. It is volatile so that a string built on one thread is seen by other
   * threads. If two threads race, each builds the same text.
   */
  private transient volatile String $toString;

  /**
   * Holds the memoized hash, which is meaningful only after $hashCodeMemoized becomes true.
   * hashCode() writes this field first and the flag second.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * A null __typename is rejected through Utils.checkNotNull with the message shown. The other
   * five arguments are stored as given and may be null; equals, hashCode, toString and marshaller
   * all allow for that.
   */
  public CmuBadge(String __typename, String id, String name, String description, String tagId, BadgeImgInfo badgeImgInfo) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.name = name;
    this.description = description;
    this.tagId = tagId;
    this.badgeImgInfo = badgeImgInfo;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public String description() {
    return this.description;
  }

  public String tagId() {
    return this.tagId;
  }

  public BadgeImgInfo badgeImgInfo() {
    return this.badgeImgInfo;
  }

  /**
   * Each call returns a new marshaller that captures this instance. The marshaller keeps no state
   * of its own, so it can be run any number of times.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], name);
        writer.writeString($responseFields[3], description);
        writer.writeString($responseFields[4], tagId);
        // With no image there is no nested marshaller to pass, so null goes in its place.
        // Otherwise the image's own marshaller writes its four fields inside this field.
        writer.writeObject($responseFields[5], badgeImgInfo != null ? badgeImgInfo.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CmuBadge{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "tagId=" + tagId + ", "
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
    if (o instanceof CmuBadge) {
      CmuBadge that = (CmuBadge) o;
      // __typename is compared directly because the constructor guarantees it is non-null. Every
      // other field counts as equal when both sides are null or when equals agrees, so a badge
      // with a null id never equals one whose id is set.
      return this.__typename.equals(that.__typename)
       && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.tagId == null) ? (that.tagId == null) : this.tagId.equals(that.tagId))
       && ((this.badgeImgInfo == null) ? (that.badgeImgInfo == null) : this.badgeImgInfo.equals(that.badgeImgInfo));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each of the six fields in declaration order, multiplies by 1000003
    // and XORs in that field's hash, using 0 for null. The int product wraps: 1000003 * 1000003 is
    // already past Integer.MAX_VALUE. The hash is stored before the flag, so a thread that sees
    // $hashCodeMemoized as true also sees $hashCode.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (tagId == null) ? 0 : tagId.hashCode();
      h *= 1000003;
      h ^= (badgeImgInfo == null) ? 0 : badgeImgInfo.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Turns one BadgeDetail response object into a CmuBadge. Its single BadgeImgInfo.Mapper is
   * created with it and reused for every badge it maps.
   */
  public static final class Mapper implements ResponseFieldMapper<CmuBadge> {
    final BadgeImgInfo.Mapper badgeImgInfoFieldMapper = new BadgeImgInfo.Mapper();

    @Override
    public CmuBadge map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final String description = reader.readString($responseFields[3]);
      final String tagId = reader.readString($responseFields[4]);
      // readObject gives the callback a reader for the badgeImgInfo object. BadgeImgInfo.Mapper
      // therefore resolves imageURL, width and height against that inner object, not against the
      // badge.
      final BadgeImgInfo badgeImgInfo = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<BadgeImgInfo>() {
        @Override
        public BadgeImgInfo read(ResponseReader reader) {
          return badgeImgInfoFieldMapper.map(reader);
        }
      });
      return new CmuBadge(__typename, id, name, description, tagId, badgeImgInfo);
    }
  }

  /**
   * Image attached to a badge. It has the same fields as CmuBadgeOnlyImage.BadgeImgInfo but is a
   * separate class, so equals between the two always fails its instanceof check.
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
        return this.__typename.equals(that.__typename)
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null field adds 0, and Integer 0 also hashes to 0. An image with width null and one with
      // width 0 therefore get the same hash, while equals still tells them apart.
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
     * Keeps no fields. It reads the four entries in index order and builds the record, so one
     * instance serves any number of images.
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
