/*
 * Holds one media entry selected by the cmuMedia fragment on MediaItems: a required type name, an
 * optional Integer height and width, and optional strings for mediaId, mediaType, src,
 * thumbnailUrl and matomo_ma_ti. There are no nested objects, so Mapper reads the eight entries of
 * $responseFields straight into locals and passes them to the constructor. marshaller() writes the
 * same entries back in the same order. CmuPostDetailDefault.List reads this fragment through its
 * Fragments holder, from the same response object as the list entry.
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

public class CmuMedia implements GraphqlFragment {
  /**
   * Selection text for the fragment, with fields in the same order as $responseFields. Any field
   * added here needs a descriptor, a constructor argument, a read in Mapper and a write in
   * marshaller.
   */
  public static final String FRAGMENT_DEFINITION = "fragment cmuMedia on MediaItems {\n"
      + "  __typename\n"
      + "  height\n"
      + "  width\n"
      + "  mediaId\n"
      + "  mediaType\n"
      + "  src\n"
      + "  thumbnailUrl\n"
      + "  matomo_ma_ti\n"
      + "}";

  /**
   * Mapper and marshaller share these positions: 0 __typename, 1 height, 2 width, 3 mediaId, 4
   * mediaType, 5 src, 6 thumbnailUrl, 7 matomo_ma_ti. Entries 1 and 2 are both Int fields, so
   * swapping them would swap the two sizes with no type error.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("mediaId", "mediaId", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("mediaType", "mediaType", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("src", "src", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("matomo_ma_ti", "matomo_ma_ti", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer height;

  final Integer width;

  final String mediaId;

  final String mediaType;

  final String src;

  final String thumbnailUrl;

  final String matomo_ma_ti;

  /**
   * The toString text is built once from all eight fields and cached. The fields are final, so it
   * never needs rebuilding.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Arguments follow the order of $responseFields, with height before width. Only __typename is
   * checked, so every other argument may be null.
   */
  public CmuMedia(String __typename, Integer height, Integer width, String mediaId, String mediaType, String src, String thumbnailUrl, String matomo_ma_ti) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.height = height;
    this.width = width;
    this.mediaId = mediaId;
    this.mediaType = mediaType;
    this.src = src;
    this.thumbnailUrl = thumbnailUrl;
    this.matomo_ma_ti = matomo_ma_ti;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer height() {
    return this.height;
  }

  public Integer width() {
    return this.width;
  }

  public String mediaId() {
    return this.mediaId;
  }

  public String mediaType() {
    return this.mediaType;
  }

  public String src() {
    return this.src;
  }

  public String thumbnailUrl() {
    return this.thumbnailUrl;
  }

  public String matomo_ma_ti() {
    return this.matomo_ma_ti;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Each write uses the descriptor at the index that matches the field's position in the
        // fragment, so the output keys follow the selection order.
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], height);
        writer.writeInt($responseFields[2], width);
        writer.writeString($responseFields[3], mediaId);
        writer.writeString($responseFields[4], mediaType);
        writer.writeString($responseFields[5], src);
        writer.writeString($responseFields[6], thumbnailUrl);
        writer.writeString($responseFields[7], matomo_ma_ti);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CmuMedia{"
        + "__typename=" + __typename + ", "
        + "height=" + height + ", "
        + "width=" + width + ", "
        + "mediaId=" + mediaId + ", "
        + "mediaType=" + mediaType + ", "
        + "src=" + src + ", "
        + "thumbnailUrl=" + thumbnailUrl + ", "
        + "matomo_ma_ti=" + matomo_ma_ti
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CmuMedia) {
      CmuMedia that = (CmuMedia) o;
      // Compares all eight fields: __typename directly, since it is never null, and the rest
      // null-safely. Two entries with the same src but different thumbnailUrl are therefore not
      // equal.
      return this.__typename.equals(that.__typename)
       && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
       && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
       && ((this.mediaId == null) ? (that.mediaId == null) : this.mediaId.equals(that.mediaId))
       && ((this.mediaType == null) ? (that.mediaType == null) : this.mediaType.equals(that.mediaType))
       && ((this.src == null) ? (that.src == null) : this.src.equals(that.src))
       && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl))
       && ((this.matomo_ma_ti == null) ? (that.matomo_ma_ti == null) : this.matomo_ma_ti.equals(that.matomo_ma_ti));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Eight rounds of multiply by 1000003 and XOR, one per field in declaration order, with 0 for
    // null. Changing the field order changes every hash value, but not equality.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (height == null) ? 0 : height.hashCode();
      h *= 1000003;
      h ^= (width == null) ? 0 : width.hashCode();
      h *= 1000003;
      h ^= (mediaId == null) ? 0 : mediaId.hashCode();
      h *= 1000003;
      h ^= (mediaType == null) ? 0 : mediaType.hashCode();
      h *= 1000003;
      h ^= (src == null) ? 0 : src.hashCode();
      h *= 1000003;
      h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
      h *= 1000003;
      h ^= (matomo_ma_ti == null) ? 0 : matomo_ma_ti.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Keeps no fields, so one Mapper can map any number of media objects. It is also the mapper that
   * CmuPostDetailDefault.List.Fragments holds to read the spread fragment.
   */
  public static final class Mapper implements ResponseFieldMapper<CmuMedia> {
    @Override
    public CmuMedia map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer height = reader.readInt($responseFields[1]);
      final Integer width = reader.readInt($responseFields[2]);
      final String mediaId = reader.readString($responseFields[3]);
      final String mediaType = reader.readString($responseFields[4]);
      final String src = reader.readString($responseFields[5]);
      final String thumbnailUrl = reader.readString($responseFields[6]);
      final String matomo_ma_ti = reader.readString($responseFields[7]);
      return new CmuMedia(__typename, height, width, mediaId, mediaType, src, thumbnailUrl, matomo_ma_ti);
    }
  }
}
