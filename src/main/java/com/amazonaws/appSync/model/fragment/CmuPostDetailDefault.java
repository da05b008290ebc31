/*
 * Holds one post as selected by the cmuPostDetailDefault fragment on PostItem: scalars such as
 * title, counts, dates, price, rating and location strings, plus nested records for the author,
 * media, reactions, tags, share message, address parts and latest campaign. Mapper reads
 * $responseFields in index order and delegates each object or list to its nested class's Mapper. A
 * nested Mapper may pass the same reader on to a Fragments.Mapper for a spread fragment held in
 * another class. marshaller() writes the tree back along the same path, and every class caches its
 * string and hash.
 */
package com.amazonaws.appSync.model.fragment;

import com.amazonaws.appSync.model.type.CustomType;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class CmuPostDetailDefault implements GraphqlFragment {
  /**
   * Fragment text sent with operations that use it. Four field arguments refer to the variable
   * $checkStatusUserId, so the enclosing operation must declare that variable. The text spreads
   * baseUserInfoWithBadges, cmuMedia, cmuTagBase, addressComponent and cmuCampaignMaster, whose
   * definitions must be sent alongside it for the document to be valid GraphQL.
   */
  public static final String FRAGMENT_DEFINITION = "fragment cmuPostDetailDefault on PostItem {\n"
      + "  __typename\n"
      + "  postId\n"
      + "  title\n"
      + "  content\n"
      + "  commentCount\n"
      + "  reactionCount\n"
      + "  displayDateStr\n"
      + "  firebaseDateStr\n"
      + "  userInfo {\n"
      + "    __typename\n"
      + "    ...baseUserInfoWithBadges\n"
      + "    nofFollowers\n"
      + "    communityDescription\n"
      + "    hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n"
      + "    level {\n"
      + "      __typename\n"
      + "      level\n"
      + "      imgInfo {\n"
      + "        __typename\n"
      + "        imageURL\n"
      + "        width\n"
      + "        height\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  media {\n"
      + "    __typename\n"
      + "    list {\n"
      + "      __typename\n"
      + "      ...cmuMedia\n"
      + "      caption\n"
      + "      campaignVoteCount\n"
      + "      hasLiked(userIdCheckLiked: $checkStatusUserId)\n"
      + "    }\n"
      + "  }\n"
      + "  hasLiked(userIdCheckLiked: $checkStatusUserId)\n"
      + "  hasBookmarked(userIdCheckBookmarked: $checkStatusUserId)\n"
      + "  reactionType {\n"
      + "    __typename\n"
      + "    payload {\n"
      + "      __typename\n"
      + "      items {\n"
      + "        __typename\n"
      + "        reactionTypeId\n"
      + "        icon\n"
      + "        name\n"
      + "        activate\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  tagDetail {\n"
      + "    __typename\n"
      + "    mainTags {\n"
      + "      __typename\n"
      + "      ...cmuTagBase\n"
      + "    }\n"
      + "    subTags {\n"
      + "      __typename\n"
      + "      ...cmuTagBase\n"
      + "    }\n"
      + "  }\n"
      + "  shareMsg {\n"
      + "    __typename\n"
      + "    url\n"
      + "    title\n"
      + "    remark\n"
      + "  }\n"
      + "  price\n"
      + "  rating\n"
      + "  locationFullAddress\n"
      + "  locationName\n"
      + "  googlePlaceId\n"
      + "  latitude\n"
      + "  longitude\n"
      + "  addressComponent {\n"
      + "    __typename\n"
      + "    ...addressComponent\n"
      + "  }\n"
      + "  displayCampaignTag\n"
      + "  latestCampaign {\n"
      + "    __typename\n"
      + "    ...cmuCampaignMaster\n"
      + "  }\n"
      + "}";

  /**
   * Entries 0 to 24 follow the selection order and are addressed by number in both marshaller and
   * Mapper. Only __typename and postId pass false as the nullable flag, matching the two checks in
   * the constructor. hasLiked and hasBookmarked carry an argument map with kind Variable and
   * variableName checkStatusUserId, which binds the argument to that operation variable rather
   * than to a literal. addressComponent is declared with forList, so both directions use the list
   * calls for it.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("postId", "postId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("commentCount", "commentCount", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("reactionCount", "reactionCount", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("displayDateStr", "displayDateStr", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("firebaseDateStr", "firebaseDateStr", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("userInfo", "userInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("media", "media", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("hasLiked", "hasLiked", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userIdCheckLiked", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "checkStatusUserId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("hasBookmarked", "hasBookmarked", new UnmodifiableMapBuilder<String, Object>(1)
        .put("userIdCheckBookmarked", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "checkStatusUserId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("reactionType", "reactionType", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("tagDetail", "tagDetail", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("shareMsg", "shareMsg", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("rating", "rating", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("locationFullAddress", "locationFullAddress", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("locationName", "locationName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("googlePlaceId", "googlePlaceId", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("latitude", "latitude", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("longitude", "longitude", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("addressComponent", "addressComponent", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("displayCampaignTag", "displayCampaignTag", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("latestCampaign", "latestCampaign", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  /**
   * The post's ID scalar, read and written through the custom-type calls on entry 1 and held as a
   * String. It is required, so equals and hashCode use it without a null check.
   */
  final String postId;

  final String title;

  final String content;

  /**
   * Boxed so the count can hold null. Integer.equals treats null and 0 as different counts.
   */
  final Integer commentCount;

  final Integer reactionCount;

  final String displayDateStr;

  final String firebaseDateStr;

  final UserInfo userInfo;

  final Media media;

  /**
   * Per-user flags whose values depend on the $checkStatusUserId variable that the fragment passes
   * as the field argument.
   */
  final Boolean hasLiked;

  final Boolean hasBookmarked;

  final ReactionType reactionType;

  final TagDetail tagDetail;

  final ShareMsg shareMsg;

  /**
   * price is a nullable Double compared with Double.equals, which treats 0.0 and -0.0 as different
   * and NaN as equal to NaN.
   */
  final Double price;

  final Integer rating;

  final String locationFullAddress;

  final String locationName;

  final String googlePlaceId;

  /**
   * latitude and longitude are kept as the strings the response carries; nothing here parses them
   * into numbers.
   */
  final String latitude;

  final String longitude;

  /**
   * Fully qualified because the nested class List shadows java.util.List inside this file. The
   * elements are nested AddressComponent wrappers, not the package-level fragment class of the
   * same simple name.
   */
  final java.util.List<AddressComponent> addressComponent;

  final Boolean displayCampaignTag;

  final LatestCampaign latestCampaign;

  /**
   * Caches the text of the whole tree. Building it calls toString on every nested record and list,
   * and each of those caches its own text, so the first call walks the full tree and later calls
   * return at once.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set to true only after $hashCode is written, so a thread that sees true never reads a
   * half-computed hash. Until then, concurrent calls may each compute the same value.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Takes the fields in $responseFields order. __typename and postId are required and rejected
   * when null. Lists and nested records are stored by reference, so a list must not be changed
   * after it is passed in, because hashCode and toString cache what they first see.
   */
  public CmuPostDetailDefault(String __typename, String postId, String title, String content, Integer commentCount, Integer reactionCount, String displayDateStr, String firebaseDateStr, UserInfo userInfo, Media media, Boolean hasLiked, Boolean hasBookmarked, ReactionType reactionType, TagDetail tagDetail, ShareMsg shareMsg, Double price, Integer rating, String locationFullAddress, String locationName, String googlePlaceId, String latitude, String longitude, java.util.List<AddressComponent> addressComponent, Boolean displayCampaignTag, LatestCampaign latestCampaign) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.postId = Utils.checkNotNull(postId, "postId == null");
    this.title = title;
    this.content = content;
    this.commentCount = commentCount;
    this.reactionCount = reactionCount;
    this.displayDateStr = displayDateStr;
    this.firebaseDateStr = firebaseDateStr;
    this.userInfo = userInfo;
    this.media = media;
    this.hasLiked = hasLiked;
    this.hasBookmarked = hasBookmarked;
    this.reactionType = reactionType;
    this.tagDetail = tagDetail;
    this.shareMsg = shareMsg;
    this.price = price;
    this.rating = rating;
    this.locationFullAddress = locationFullAddress;
    this.locationName = locationName;
    this.googlePlaceId = googlePlaceId;
    this.latitude = latitude;
    this.longitude = longitude;
    this.addressComponent = addressComponent;
    this.displayCampaignTag = displayCampaignTag;
    this.latestCampaign = latestCampaign;
  }

  public String __typename() {
    return this.__typename;
  }

  public String postId() {
    return this.postId;
  }

  public String title() {
    return this.title;
  }

  public String content() {
    return this.content;
  }

  public Integer commentCount() {
    return this.commentCount;
  }

  public Integer reactionCount() {
    return this.reactionCount;
  }

  public String displayDateStr() {
    return this.displayDateStr;
  }

  public String firebaseDateStr() {
    return this.firebaseDateStr;
  }

  public UserInfo userInfo() {
    return this.userInfo;
  }

  public Media media() {
    return this.media;
  }

  public Boolean hasLiked() {
    return this.hasLiked;
  }

  public Boolean hasBookmarked() {
    return this.hasBookmarked;
  }

  public ReactionType reactionType() {
    return this.reactionType;
  }

  public TagDetail tagDetail() {
    return this.tagDetail;
  }

  public ShareMsg shareMsg() {
    return this.shareMsg;
  }

  public Double price() {
    return this.price;
  }

  public Integer rating() {
    return this.rating;
  }

  public String locationFullAddress() {
    return this.locationFullAddress;
  }

  public String locationName() {
    return this.locationName;
  }

  public String googlePlaceId() {
    return this.googlePlaceId;
  }

  public String latitude() {
    return this.latitude;
  }

  public String longitude() {
    return this.longitude;
  }

  public java.util.List<AddressComponent> addressComponent() {
    return this.addressComponent;
  }

  public Boolean displayCampaignTag() {
    return this.displayCampaignTag;
  }

  public LatestCampaign latestCampaign() {
    return this.latestCampaign;
  }

  /**
   * Each call returns a new marshaller bound to this post. marshal() writes entries 0 to 24 in
   * index order, nested objects through their own marshallers, and null where an object is absent.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The custom-type write needs the CustomTypeField subtype, hence the cast of entry 1,
        // which forCustomType created.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], postId);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], content);
        writer.writeInt($responseFields[4], commentCount);
        writer.writeInt($responseFields[5], reactionCount);
        writer.writeString($responseFields[6], displayDateStr);
        writer.writeString($responseFields[7], firebaseDateStr);
        // userInfo's marshaller writes the author's own fields and then its spread fragment, all
        // inside this one field.
        writer.writeObject($responseFields[8], userInfo != null ? userInfo.marshaller() : null);
        writer.writeObject($responseFields[9], media != null ? media.marshaller() : null);
        // Only the boolean value is written here; the argument that selected it lives in the
        // descriptor at entry 10, not in this object.
        writer.writeBoolean($responseFields[10], hasLiked);
        writer.writeBoolean($responseFields[11], hasBookmarked);
        writer.writeObject($responseFields[12], reactionType != null ? reactionType.marshaller() : null);
        writer.writeObject($responseFields[13], tagDetail != null ? tagDetail.marshaller() : null);
        writer.writeObject($responseFields[14], shareMsg != null ? shareMsg.marshaller() : null);
        writer.writeDouble($responseFields[15], price);
        writer.writeInt($responseFields[16], rating);
        writer.writeString($responseFields[17], locationFullAddress);
        writer.writeString($responseFields[18], locationName);
        writer.writeString($responseFields[19], googlePlaceId);
        writer.writeString($responseFields[20], latitude);
        writer.writeString($responseFields[21], longitude);
        // The ListWriter receives the list and writes each element as an object through that
        // element's marshaller.
        writer.writeList($responseFields[22], addressComponent, new ResponseWriter.ListWriter() {
          @Override
          public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              // A null element gets null in place of a marshaller. Other elements are cast from
              // the raw items list to the nested AddressComponent to reach marshaller().
              listItemWriter.writeObject(item != null ? ((AddressComponent) item).marshaller() : null);
            }
          }
        });
        writer.writeBoolean($responseFields[23], displayCampaignTag);
        writer.writeObject($responseFields[24], latestCampaign != null ? latestCampaign.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Nested records contribute through their own cached toString, and lists print through their
    // own toString, which in turn calls each element's cached text.
    if ($toString == null) {
      $toString = "CmuPostDetailDefault{"
        + "__typename=" + __typename + ", "
        + "postId=" + postId + ", "
        + "title=" + title + ", "
        + "content=" + content + ", "
        + "commentCount=" + commentCount + ", "
        + "reactionCount=" + reactionCount + ", "
        + "displayDateStr=" + displayDateStr + ", "
        + "firebaseDateStr=" + firebaseDateStr + ", "
        + "userInfo=" + userInfo + ", "
        + "media=" + media + ", "
        + "hasLiked=" + hasLiked + ", "
        + "hasBookmarked=" + hasBookmarked + ", "
        + "reactionType=" + reactionType + ", "
        + "tagDetail=" + tagDetail + ", "
        + "shareMsg=" + shareMsg + ", "
        + "price=" + price + ", "
        + "rating=" + rating + ", "
        + "locationFullAddress=" + locationFullAddress + ", "
        + "locationName=" + locationName + ", "
        + "googlePlaceId=" + googlePlaceId + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "addressComponent=" + addressComponent + ", "
        + "displayCampaignTag=" + displayCampaignTag + ", "
        + "latestCampaign=" + latestCampaign
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CmuPostDetailDefault) {
      CmuPostDetailDefault that = (CmuPostDetailDefault) o;
      // postId joins __typename in the direct comparisons because both are non-null by
      // construction. The remaining 23 fields use the null-safe pattern, and nested records and
      // lists compare deeply through their own equals.
      return this.__typename.equals(that.__typename)
       && this.postId.equals(that.postId)
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
       && ((this.commentCount == null) ? (that.commentCount == null) : this.commentCount.equals(that.commentCount))
       && ((this.reactionCount == null) ? (that.reactionCount == null) : this.reactionCount.equals(that.reactionCount))
       && ((this.displayDateStr == null) ? (that.displayDateStr == null) : this.displayDateStr.equals(that.displayDateStr))
       && ((this.firebaseDateStr == null) ? (that.firebaseDateStr == null) : this.firebaseDateStr.equals(that.firebaseDateStr))
       && ((this.userInfo == null) ? (that.userInfo == null) : this.userInfo.equals(that.userInfo))
       && ((this.media == null) ? (that.media == null) : this.media.equals(that.media))
       && ((this.hasLiked == null) ? (that.hasLiked == null) : this.hasLiked.equals(that.hasLiked))
       && ((this.hasBookmarked == null) ? (that.hasBookmarked == null) : this.hasBookmarked.equals(that.hasBookmarked))
       && ((this.reactionType == null) ? (that.reactionType == null) : this.reactionType.equals(that.reactionType))
       && ((this.tagDetail == null) ? (that.tagDetail == null) : this.tagDetail.equals(that.tagDetail))
       && ((this.shareMsg == null) ? (that.shareMsg == null) : this.shareMsg.equals(that.shareMsg))
       && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
       && ((this.rating == null) ? (that.rating == null) : this.rating.equals(that.rating))
       && ((this.locationFullAddress == null) ? (that.locationFullAddress == null) : this.locationFullAddress.equals(that.locationFullAddress))
       && ((this.locationName == null) ? (that.locationName == null) : this.locationName.equals(that.locationName))
       && ((this.googlePlaceId == null) ? (that.googlePlaceId == null) : this.googlePlaceId.equals(that.googlePlaceId))
       && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
       && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
       && ((this.addressComponent == null) ? (that.addressComponent == null) : this.addressComponent.equals(that.addressComponent))
       && ((this.displayCampaignTag == null) ? (that.displayCampaignTag == null) : this.displayCampaignTag.equals(that.displayCampaignTag))
       && ((this.latestCampaign == null) ? (that.latestCampaign == null) : this.latestCampaign.equals(that.latestCampaign));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Twenty-five rounds of multiply by 1000003 and XOR, one per field in declaration order.
    // __typename and postId are hashed directly; the others contribute 0 when null. Nested records
    // return their own memoized hashes, so once a subtree has been hashed, hashing it again costs
    // only a read.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= postId.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (content == null) ? 0 : content.hashCode();
      h *= 1000003;
      h ^= (commentCount == null) ? 0 : commentCount.hashCode();
      h *= 1000003;
      h ^= (reactionCount == null) ? 0 : reactionCount.hashCode();
      h *= 1000003;
      h ^= (displayDateStr == null) ? 0 : displayDateStr.hashCode();
      h *= 1000003;
      h ^= (firebaseDateStr == null) ? 0 : firebaseDateStr.hashCode();
      h *= 1000003;
      h ^= (userInfo == null) ? 0 : userInfo.hashCode();
      h *= 1000003;
      h ^= (media == null) ? 0 : media.hashCode();
      h *= 1000003;
      h ^= (hasLiked == null) ? 0 : hasLiked.hashCode();
      h *= 1000003;
      h ^= (hasBookmarked == null) ? 0 : hasBookmarked.hashCode();
      h *= 1000003;
      h ^= (reactionType == null) ? 0 : reactionType.hashCode();
      h *= 1000003;
      h ^= (tagDetail == null) ? 0 : tagDetail.hashCode();
      h *= 1000003;
      h ^= (shareMsg == null) ? 0 : shareMsg.hashCode();
      h *= 1000003;
      h ^= (price == null) ? 0 : price.hashCode();
      h *= 1000003;
      h ^= (rating == null) ? 0 : rating.hashCode();
      h *= 1000003;
      h ^= (locationFullAddress == null) ? 0 : locationFullAddress.hashCode();
      h *= 1000003;
      h ^= (locationName == null) ? 0 : locationName.hashCode();
      h *= 1000003;
      h ^= (googlePlaceId == null) ? 0 : googlePlaceId.hashCode();
      h *= 1000003;
      h ^= (latitude == null) ? 0 : latitude.hashCode();
      h *= 1000003;
      h ^= (longitude == null) ? 0 : longitude.hashCode();
      h *= 1000003;
      // A java.util.List hash is built from its elements' hashes in order, so reordering the
      // address parts changes this post's hash, and its equality too.
      h ^= (addressComponent == null) ? 0 : addressComponent.hashCode();
      h *= 1000003;
      h ^= (displayCampaignTag == null) ? 0 : displayCampaignTag.hashCode();
      h *= 1000003;
      h ^= (latestCampaign == null) ? 0 : latestCampaign.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Maps one PostItem response object. It holds one mapper per nested record type, created with it
   * and reused for every post, so repeated calls allocate no new nested mappers.
   */
  public static final class Mapper implements ResponseFieldMapper<CmuPostDetailDefault> {
    final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

    final Media.Mapper mediaFieldMapper = new Media.Mapper();

    final ReactionType.Mapper reactionTypeFieldMapper = new ReactionType.Mapper();

    final TagDetail.Mapper tagDetailFieldMapper = new TagDetail.Mapper();

    final ShareMsg.Mapper shareMsgFieldMapper = new ShareMsg.Mapper();

    final AddressComponent.Mapper addressComponentFieldMapper = new AddressComponent.Mapper();

    final LatestCampaign.Mapper latestCampaignFieldMapper = new LatestCampaign.Mapper();

    @Override
    public CmuPostDetailDefault map(ResponseReader reader) {
      // Reads proceed in index order 0 to 24, one local per entry, and the locals are passed to
      // the constructor in that same order.
      final String __typename = reader.readString($responseFields[0]);
      // Reading entry 1 as CustomTypeField returns the ID scalar as the String type of postId. A
      // null here makes the constructor fail on its postId check.
      final String postId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String content = reader.readString($responseFields[3]);
      final Integer commentCount = reader.readInt($responseFields[4]);
      final Integer reactionCount = reader.readInt($responseFields[5]);
      final String displayDateStr = reader.readString($responseFields[6]);
      final String firebaseDateStr = reader.readString($responseFields[7]);
      // Object fields hand their nested reader to the matching field mapper. The same pattern
      // repeats for media, reactionType, tagDetail, shareMsg and latestCampaign.
      final UserInfo userInfo = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<UserInfo>() {
        @Override
        public UserInfo read(ResponseReader reader) {
          return userInfoFieldMapper.map(reader);
        }
      });
      final Media media = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Media>() {
        @Override
        public Media read(ResponseReader reader) {
          return mediaFieldMapper.map(reader);
        }
      });
      final Boolean hasLiked = reader.readBoolean($responseFields[10]);
      final Boolean hasBookmarked = reader.readBoolean($responseFields[11]);
      final ReactionType reactionType = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<ReactionType>() {
        @Override
        public ReactionType read(ResponseReader reader) {
          return reactionTypeFieldMapper.map(reader);
        }
      });
      final TagDetail tagDetail = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<TagDetail>() {
        @Override
        public TagDetail read(ResponseReader reader) {
          return tagDetailFieldMapper.map(reader);
        }
      });
      final ShareMsg shareMsg = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<ShareMsg>() {
        @Override
        public ShareMsg read(ResponseReader reader) {
          return shareMsgFieldMapper.map(reader);
        }
      });
      final Double price = reader.readDouble($responseFields[15]);
      final Integer rating = reader.readInt($responseFields[16]);
      final String locationFullAddress = reader.readString($responseFields[17]);
      final String locationName = reader.readString($responseFields[18]);
      final String googlePlaceId = reader.readString($responseFields[19]);
      final String latitude = reader.readString($responseFields[20]);
      final String longitude = reader.readString($responseFields[21]);
      // List fields take two callbacks. The ListReader is called once per element and asks the
      // item reader for an object, whose own reader then goes to AddressComponent.Mapper.
      final java.util.List<AddressComponent> addressComponent = reader.readList($responseFields[22], new ResponseReader.ListReader<AddressComponent>() {
        @Override
        public AddressComponent read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<AddressComponent>() {
            @Override
            public AddressComponent read(ResponseReader reader) {
              return addressComponentFieldMapper.map(reader);
            }
          });
        }
      });
      final Boolean displayCampaignTag = reader.readBoolean($responseFields[23]);
      final LatestCampaign latestCampaign = reader.readObject($responseFields[24], new ResponseReader.ObjectReader<LatestCampaign>() {
        @Override
        public LatestCampaign read(ResponseReader reader) {
          return latestCampaignFieldMapper.map(reader);
        }
      });
      // All 25 locals go to the constructor in declaration order, which applies the two null
      // checks.
      return new CmuPostDetailDefault(__typename, postId, title, content, commentCount, reactionCount, displayDateStr, firebaseDateStr, userInfo, media, hasLiked, hasBookmarked, reactionType, tagDetail, shareMsg, price, rating, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, displayCampaignTag, latestCampaign);
    }
  }

  /**
   * Author of the post: a required type name, an optional follower count, description, follow flag
   * and Level, and a required Fragments holding the spread baseUserInfoWithBadges fragment. Its
   * own fields and the fragment's fields come from the same response object.
   */
  public static class UserInfo {
    /**
     * Entry 3 carries the userIdCheckFollowed argument bound to the checkStatusUserId variable, in
     * the same way that hasLiked is bound on the post.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nofFollowers", "nofFollowers", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("communityDescription", "communityDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasFollowed", "hasFollowed", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userIdCheckFollowed", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "checkStatusUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("level", "level", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer nofFollowers;

    final String communityDescription;

    final Boolean hasFollowed;

    final Level level;

    /**
     * Private, unlike the other fields, and required; it is reached only through fragments().
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and fragments must both be non-null; the scalar fields and level may be null.
     */
    public UserInfo(String __typename, Integer nofFollowers, String communityDescription, Boolean hasFollowed, Level level, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.nofFollowers = nofFollowers;
      this.communityDescription = communityDescription;
      this.hasFollowed = hasFollowed;
      this.level = level;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer nofFollowers() {
      return this.nofFollowers;
    }

    public String communityDescription() {
      return this.communityDescription;
    }

    public Boolean hasFollowed() {
      return this.hasFollowed;
    }

    public Level level() {
      return this.level;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes type name, follower count, description, follow flag and level in index order, then
     * the fragment. Moving the fragment write earlier would change only the key order, not the
     * content.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], nofFollowers);
          writer.writeString($responseFields[2], communityDescription);
          writer.writeBoolean($responseFields[3], hasFollowed);
          writer.writeObject($responseFields[4], level != null ? level.marshaller() : null);
          // The fragment's marshaller writes through this same writer, after the five own fields.
          // The fragment's fields therefore end up in the userInfo object itself rather than in a
          // child object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // The text includes the Fragments holder, whose own text includes the full
      // baseUserInfoWithBadges record.
      if ($toString == null) {
        $toString = "UserInfo{"
          + "__typename=" + __typename + ", "
          + "nofFollowers=" + nofFollowers + ", "
          + "communityDescription=" + communityDescription + ", "
          + "hasFollowed=" + hasFollowed + ", "
          + "level=" + level + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserInfo) {
        UserInfo that = (UserInfo) o;
        // fragments is part of the comparison, so two authors with the same own fields but
        // different baseUserInfoWithBadges data are not equal. fragments is never null, so it
        // needs no null check.
        return this.__typename.equals(that.__typename)
         && ((this.nofFollowers == null) ? (that.nofFollowers == null) : this.nofFollowers.equals(that.nofFollowers))
         && ((this.communityDescription == null) ? (that.communityDescription == null) : this.communityDescription.equals(that.communityDescription))
         && ((this.hasFollowed == null) ? (that.hasFollowed == null) : this.hasFollowed.equals(that.hasFollowed))
         && ((this.level == null) ? (that.level == null) : this.level.equals(that.level))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (nofFollowers == null) ? 0 : nofFollowers.hashCode();
        h *= 1000003;
        h ^= (communityDescription == null) ? 0 : communityDescription.hashCode();
        h *= 1000003;
        h ^= (hasFollowed == null) ? 0 : hasFollowed.hashCode();
        h *= 1000003;
        h ^= (level == null) ? 0 : level.hashCode();
        h *= 1000003;
        // fragments is hashed without a null check because the constructor guarantees it is
        // present.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps the userInfo object. It holds a Level.Mapper and a Fragments.Mapper, both reused across
     * calls.
     */
    public static final class Mapper implements ResponseFieldMapper<UserInfo> {
      final Level.Mapper levelFieldMapper = new Level.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UserInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer nofFollowers = reader.readInt($responseFields[1]);
        final String communityDescription = reader.readString($responseFields[2]);
        final Boolean hasFollowed = reader.readBoolean($responseFields[3]);
        final Level level = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Level>() {
          @Override
          public Level read(ResponseReader reader) {
            return levelFieldMapper.map(reader);
          }
        });
        // The same reader, not a nested one, goes to the fragments mapper, because the spread
        // fragment's fields are part of this userInfo object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserInfo(__typename, nofFollowers, communityDescription, hasFollowed, level, fragments);
      }
    }

    /**
     * Holder for the fragments spread into userInfo; here only baseUserInfoWithBadges, which must
     * be present.
     */
    public static class Fragments {
      final BaseUserInfoWithBadges baseUserInfoWithBadges;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(BaseUserInfoWithBadges baseUserInfoWithBadges) {
        this.baseUserInfoWithBadges = Utils.checkNotNull(baseUserInfoWithBadges, "baseUserInfoWithBadges == null");
      }

      public BaseUserInfoWithBadges baseUserInfoWithBadges() {
        return this.baseUserInfoWithBadges;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment hands the fragment's marshaller to the enclosing writer, so its fields
            // are written alongside userInfo's own fields.
            writer.writeFragment(baseUserInfoWithBadges.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        // Cached text showing only the wrapped fragment, built on the first call.
        if ($toString == null) {
          $toString = "Fragments{"
            + "baseUserInfoWithBadges=" + baseUserInfoWithBadges
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality rests entirely on the wrapped fragment, which is non-null by construction.
          return this.baseUserInfoWithBadges.equals(that.baseUserInfoWithBadges);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With a single field the hash is h = 1000003 ^ baseUserInfoWithBadges.hashCode(), since
          // 1 * 1000003 is 1000003.
          h ^= baseUserInfoWithBadges.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the spread fragment from the enclosing object's reader. Its one descriptor is a
       * fragment entry named __typename, which is passed to readFragment.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BaseUserInfoWithBadges.Mapper baseUserInfoWithBadgesFieldMapper = new BaseUserInfoWithBadges.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes a reader to the callback, which maps the fragment's fields. A null
          // result is rejected by the Fragments constructor, so the data must be present.
          final BaseUserInfoWithBadges baseUserInfoWithBadges = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BaseUserInfoWithBadges>() {
            @Override
            public BaseUserInfoWithBadges read(ResponseReader reader) {
              return baseUserInfoWithBadgesFieldMapper.map(reader);
            }
          });
          return new Fragments(baseUserInfoWithBadges);
        }
      }
    }
  }

  /**
   * Author level: a required type name, an optional integer level and an optional ImgInfo image.
   */
  public static class Level {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("level", "level", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("imgInfo", "imgInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer level;

    final ImgInfo imgInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The level number and image are stored as given; only the type name is checked.
     */
    public Level(String __typename, Integer level, ImgInfo imgInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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

    /**
     * Writes the type name, the level number and then the image. An absent image passes null
     * instead of a nested marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], level);
          writer.writeObject($responseFields[2], imgInfo != null ? imgInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Level{"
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
      if (o instanceof Level) {
        Level that = (Level) o;
        // level is compared with Integer.equals, so levels 3 and 3 held in different Integer
        // objects match, while null matches only null.
        return this.__typename.equals(that.__typename)
         && ((this.level == null) ? (that.level == null) : this.level.equals(that.level))
         && ((this.imgInfo == null) ? (that.imgInfo == null) : this.imgInfo.equals(that.imgInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply by 1000003 and XOR. A null level or image adds 0, and the image
      // adds its own memoized hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (level == null) ? 0 : level.hashCode();
        h *= 1000003;
        h ^= (imgInfo == null) ? 0 : imgInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps the level object. The nested ImgInfo.Mapper is created once and reused, and its
     * callback gets a reader for imgInfo itself.
     */
    public static final class Mapper implements ResponseFieldMapper<Level> {
      final ImgInfo.Mapper imgInfoFieldMapper = new ImgInfo.Mapper();

      @Override
      public Level map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer level = reader.readInt($responseFields[1]);
        final ImgInfo imgInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ImgInfo>() {
          @Override
          public ImgInfo read(ResponseReader reader) {
            return imgInfoFieldMapper.map(reader);
          }
        });
        return new Level(__typename, level, imgInfo);
      }
    }
  }

  /**
   * Image of a level. It has the same shape as the badge image records but is its own class, so
   * none of them compare equal to it.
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

    /**
     * URL and sizes may be null; only __typename is required.
     */
    public ImgInfo(String __typename, String imageURL, Integer width, Integer height) {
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
          // Writes type name, URL, width and height in $responseFields order; the nullable
          // Integers go out as held.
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
        // Compares four fields; two images with the same URL but different width are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiply and XOR. A null size and a size of 0 both add 0 here.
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
     * Reads the four image entries in order and keeps no state.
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
   * Media block of the post: a required type name and an optional list of List entries.
   */
  public static class Media {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * java.util.List is spelled out because the nested class List shadows it. The element type
     * List is the media entry class below.
     */
    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The list is kept by reference, and its elements may include null, which the marshaller
     * allows for.
     */
    public Media(String __typename, java.util.List<List> list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.list = list;
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<List> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each media entry is written through its own marshaller, with null standing in for a
          // null element.
          writer.writeList($responseFields[1], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // The raw items parameter forces a cast back to the nested List class to reach
                // marshaller().
                listItemWriter.writeObject(item != null ? ((List) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The list prints through its own toString, which calls each entry's cached text.
      if ($toString == null) {
        $toString = "Media{"
          + "__typename=" + __typename + ", "
          + "list=" + list
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Media) {
        Media that = (Media) o;
        // java.util.List equality compares elements pairwise in order, so the same entries in a
        // different order make two Media unequal.
        return this.__typename.equals(that.__typename)
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null list adds 0. Otherwise the list's order-dependent hash is XORed in after the type
      // name round.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (list == null) ? 0 : list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps the media object, keeping one List.Mapper for all elements of every list it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Media> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public Media map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // For each element the item reader yields an object reader, which is handed to
        // listFieldMapper. The result is a java.util.List of nested List records.
        final java.util.List<List> list = reader.readList($responseFields[1], new ResponseReader.ListReader<List>() {
          @Override
          public List read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List>() {
              @Override
              public List read(ResponseReader reader) {
                return listFieldMapper.map(reader);
              }
            });
          }
        });
        return new Media(__typename, list);
      }
    }
  }

  /**
   * One media entry: a required type name, an optional caption, vote count and liked flag, and a
   * required Fragments carrying the cmuMedia fragment read from the same element.
   */
  public static class List {
    /**
     * Entry 3 is the per-entry hasLiked. Its userIdCheckLiked argument is bound to
     * checkStatusUserId, the same variable the post-level hasLiked uses.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("caption", "caption", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("campaignVoteCount", "campaignVoteCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasLiked", "hasLiked", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userIdCheckLiked", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "checkStatusUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String caption;

    final Integer campaignVoteCount;

    final Boolean hasLiked;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * fragments is required, so each media entry must carry cmuMedia data; caption, vote count and
     * flag may be null.
     */
    public List(String __typename, String caption, Integer campaignVoteCount, Boolean hasLiked, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.caption = caption;
      this.campaignVoteCount = campaignVoteCount;
      this.hasLiked = hasLiked;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String caption() {
      return this.caption;
    }

    public Integer campaignVoteCount() {
      return this.campaignVoteCount;
    }

    public Boolean hasLiked() {
      return this.hasLiked;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * The four own fields are written first, using entries 0 to 3, and the fragment follows.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], caption);
          writer.writeInt($responseFields[2], campaignVoteCount);
          writer.writeBoolean($responseFields[3], hasLiked);
          // The cmuMedia fields are written through this same writer, so they land in the same
          // element object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "caption=" + caption + ", "
          + "campaignVoteCount=" + campaignVoteCount + ", "
          + "hasLiked=" + hasLiked + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List) {
        List that = (List) o;
        // Equality includes the nested CmuMedia, so two entries with the same caption but a
        // different src are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.caption == null) ? (that.caption == null) : this.caption.equals(that.caption))
         && ((this.campaignVoteCount == null) ? (that.campaignVoteCount == null) : this.campaignVoteCount.equals(that.campaignVoteCount))
         && ((this.hasLiked == null) ? (that.hasLiked == null) : this.hasLiked.equals(that.hasLiked))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds, the last XORing in the Fragments hash, which itself is 1000003 ^
      // cmuMedia.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (caption == null) ? 0 : caption.hashCode();
        h *= 1000003;
        h ^= (campaignVoteCount == null) ? 0 : campaignVoteCount.hashCode();
        h *= 1000003;
        h ^= (hasLiked == null) ? 0 : hasLiked.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps one media element; the Fragments.Mapper is shared across elements.
     */
    public static final class Mapper implements ResponseFieldMapper<List> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String caption = reader.readString($responseFields[1]);
        final Integer campaignVoteCount = reader.readInt($responseFields[2]);
        final Boolean hasLiked = reader.readBoolean($responseFields[3]);
        // Passes this element's reader on, so cmuMedia's eight fields are read from the element
        // itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new List(__typename, caption, campaignVoteCount, hasLiked, fragments);
      }
    }

    /**
     * Holds the cmuMedia fragment spread into a media entry.
     */
    public static class Fragments {
      final CmuMedia cmuMedia;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuMedia cmuMedia) {
        this.cmuMedia = Utils.checkNotNull(cmuMedia, "cmuMedia == null");
      }

      public CmuMedia cmuMedia() {
        return this.cmuMedia;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to CmuMedia's marshaller, which writes its eight fields through the writer
            // it is given.
            writer.writeFragment(cmuMedia.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Prints the CmuMedia record through its cached toString.
          $toString = "Fragments{"
            + "cmuMedia=" + cmuMedia
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equal exactly when the two CmuMedia records are equal, field by field.
          return this.cmuMedia.equals(that.cmuMedia);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuMedia.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Wraps a CmuMedia.Mapper, which keeps no state, behind the readFragment call.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuMedia.Mapper cmuMediaFieldMapper = new CmuMedia.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The mapped CmuMedia must be non-null, or the Fragments constructor rejects it.
          final CmuMedia cmuMedia = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuMedia>() {
            @Override
            public CmuMedia read(ResponseReader reader) {
              return cmuMediaFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuMedia);
        }
      }
    }
  }

  /**
   * Reaction settings of the post: a required type name and an optional Payload.
   */
  public static class ReactionType {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("payload", "payload", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Payload payload;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * payload may be null; the type name may not.
     */
    public ReactionType(String __typename, Payload payload) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.payload = payload;
    }

    public String __typename() {
      return this.__typename;
    }

    public Payload payload() {
      return this.payload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // payload's marshaller writes its list of items inside this field; null is written when
          // there is no payload.
          writer.writeObject($responseFields[1], payload != null ? payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReactionType{"
          + "__typename=" + __typename + ", "
          + "payload=" + payload
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReactionType) {
        ReactionType that = (ReactionType) o;
        // Compares the type name, then the payload null-safely; a payload compares through its
        // items list.
        return this.__typename.equals(that.__typename)
         && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds; a missing payload adds 0 to the second.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (payload == null) ? 0 : payload.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps reactionType; its Payload.Mapper is created once per ReactionType.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<ReactionType> {
      final Payload.Mapper payloadFieldMapper = new Payload.Mapper();

      @Override
      public ReactionType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Payload payload = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Payload>() {
          @Override
          public Payload read(ResponseReader reader) {
            return payloadFieldMapper.map(reader);
          }
        });
        return new ReactionType(__typename, payload);
      }
    }
  }

  /**
   * Wraps the list of reaction Items. The list may be null, and the marshaller also allows for
   * null elements.
   */
  public static class Payload {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Element order is kept, and equals and hashCode both depend on it.
     */
    final java.util.List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The items list is stored by reference alongside the required type name.
     */
    public Payload(String __typename, java.util.List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter's parameter, also named items, is the list passed in, so the loop walks
          // this payload's items.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((Item) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Payload{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payload) {
        Payload that = (Payload) o;
        // Two payloads with the same items in a different order are unequal, because list equality
        // is positional.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null list adds 0; a non-null list adds its order-dependent hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Item.Mapper that is used for every element of every items list.
     */
    public static final class Mapper implements ResponseFieldMapper<Payload> {
      final Item.Mapper itemsFieldMapper = new Item.Mapper();

      @Override
      public Payload map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element goes through listItemReader.readObject to Item.Mapper, which reads five
        // flat fields.
        final java.util.List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Payload(__typename, items);
      }
    }
  }

  /**
   * One reaction type: a required type name plus an optional id, icon, name and activate flag.
   */
  public static class Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reactionTypeId", "reactionTypeId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("activate", "activate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String reactionTypeId;

    final String icon;

    final String name;

    final Boolean activate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; activate is a Boolean that may be null as well as true or false.
     */
    public Item(String __typename, String reactionTypeId, String icon, String name, Boolean activate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reactionTypeId = reactionTypeId;
      this.icon = icon;
      this.name = name;
      this.activate = activate;
    }

    public String __typename() {
      return this.__typename;
    }

    public String reactionTypeId() {
      return this.reactionTypeId;
    }

    public String icon() {
      return this.icon;
    }

    public String name() {
      return this.name;
    }

    public Boolean activate() {
      return this.activate;
    }

    /**
     * Writes the five fields in index order, with activate last through writeBoolean.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], reactionTypeId);
          writer.writeString($responseFields[2], icon);
          writer.writeString($responseFields[3], name);
          writer.writeBoolean($responseFields[4], activate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "reactionTypeId=" + reactionTypeId + ", "
          + "icon=" + icon + ", "
          + "name=" + name + ", "
          + "activate=" + activate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // activate is compared with Boolean.equals, so null, true and false are three distinct
        // states.
        return this.__typename.equals(that.__typename)
         && ((this.reactionTypeId == null) ? (that.reactionTypeId == null) : this.reactionTypeId.equals(that.reactionTypeId))
         && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.activate == null) ? (that.activate == null) : this.activate.equals(that.activate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (reactionTypeId == null) ? 0 : reactionTypeId.hashCode();
        h *= 1000003;
        h ^= (icon == null) ? 0 : icon.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and a null flag adds 0, so each
        // state feeds a different value into the hash.
        h ^= (activate == null) ? 0 : activate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five entries in index order and keeps no state.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String reactionTypeId = reader.readString($responseFields[1]);
        final String icon = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final Boolean activate = reader.readBoolean($responseFields[4]);
        return new Item(__typename, reactionTypeId, icon, name, activate);
      }
    }
  }

  /**
   * Tags of the post: a required type name and two optional lists, mainTags and subTags, whose
   * elements both wrap the cmuTagBase fragment.
   */
  public static class TagDetail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("mainTags", "mainTags", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subTags", "subTags", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final java.util.List<MainTag> mainTags;

    final java.util.List<SubTag> subTags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Either list may be null independently of the other.
     */
    public TagDetail(String __typename, java.util.List<MainTag> mainTags, java.util.List<SubTag> subTags) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mainTags = mainTags;
      this.subTags = subTags;
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<MainTag> mainTags() {
      return this.mainTags;
    }

    public java.util.List<SubTag> subTags() {
      return this.subTags;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // mainTags and subTags are written by two separate ListWriters, each casting to its own
          // element class. The two classes share a shape but are not interchangeable.
          writer.writeList($responseFields[1], mainTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((MainTag) item).marshaller() : null);
              }
            }
          });
          // Same pattern as mainTags, with entry 2 and the SubTag cast.
          writer.writeList($responseFields[2], subTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((SubTag) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TagDetail{"
          + "__typename=" + __typename + ", "
          + "mainTags=" + mainTags + ", "
          + "subTags=" + subTags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TagDetail) {
        TagDetail that = (TagDetail) o;
        // The two lists are compared separately, so a tag moved from one list to the other makes
        // two TagDetail objects unequal.
        return this.__typename.equals(that.__typename)
         && ((this.mainTags == null) ? (that.mainTags == null) : this.mainTags.equals(that.mainTags))
         && ((this.subTags == null) ? (that.subTags == null) : this.subTags.equals(that.subTags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds: type name, then mainTags, then subTags, each list adding 0 when null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (mainTags == null) ? 0 : mainTags.hashCode();
        h *= 1000003;
        h ^= (subTags == null) ? 0 : subTags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one MainTag.Mapper and one SubTag.Mapper; each list is read with its own mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<TagDetail> {
      final MainTag.Mapper mainTagsFieldMapper = new MainTag.Mapper();

      final SubTag.Mapper subTagsFieldMapper = new SubTag.Mapper();

      @Override
      public TagDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each main tag element is read with an object reader that hands off to
        // mainTagsFieldMapper.
        final java.util.List<MainTag> mainTags = reader.readList($responseFields[1], new ResponseReader.ListReader<MainTag>() {
          @Override
          public MainTag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MainTag>() {
              @Override
              public MainTag read(ResponseReader reader) {
                return mainTagsFieldMapper.map(reader);
              }
            });
          }
        });
        // subTags is read after mainTags, following the index order of $responseFields.
        final java.util.List<SubTag> subTags = reader.readList($responseFields[2], new ResponseReader.ListReader<SubTag>() {
          @Override
          public SubTag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SubTag>() {
              @Override
              public SubTag read(ResponseReader reader) {
                return subTagsFieldMapper.map(reader);
              }
            });
          }
        });
        return new TagDetail(__typename, mainTags, subTags);
      }
    }
  }

  /**
   * Main tag entry: a required type name and a required Fragments holding the cmuTagBase fragment.
   */
  public static class MainTag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked, so a main tag cannot exist without its cmuTagBase data.
     */
    public MainTag(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes cmuTagBase's fields into this tag element through the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MainTag{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MainTag) {
        MainTag that = (MainTag) o;
        // Equal when the type names match and the wrapped cmuTagBase values are equal.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, with int wraparound on the
      // multiplication.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps one main tag element, keeping one Fragments.Mapper for all elements.
     */
    public static final class Mapper implements ResponseFieldMapper<MainTag> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public MainTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The tag's own reader goes to the fragments mapper, since cmuTagBase's fields sit on the
        // tag element.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new MainTag(__typename, fragments);
      }
    }

    /**
     * Holds the cmuTagBase fragment of a main tag; it must be non-null.
     */
    public static class Fragments {
      final CmuTagBase cmuTagBase;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuTagBase cmuTagBase) {
        this.cmuTagBase = Utils.checkNotNull(cmuTagBase, "cmuTagBase == null");
      }

      public CmuTagBase cmuTagBase() {
        return this.cmuTagBase;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cmuTagBase.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuTagBase=" + cmuTagBase
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality is decided by CmuTagBase.equals alone.
          return this.cmuTagBase.equals(that.cmuTagBase);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuTagBase.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * A fragment descriptor on __typename plus a reused CmuTagBase.Mapper, the same reading path
       * the sub-tag version uses.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuTagBase.Mapper cmuTagBaseFieldMapper = new CmuTagBase.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CmuTagBase cmuTagBase = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuTagBase>() {
            @Override
            public CmuTagBase read(ResponseReader reader) {
              return cmuTagBaseFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuTagBase);
        }
      }
    }
  }

  /**
   * Sub tag entry with the same shape as MainTag. It is a separate class, so a MainTag never
   * equals a SubTag, even with the same cmuTagBase data.
   */
  public static class SubTag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null type name or a null Fragments, exactly as MainTag does.
     */
    public SubTag(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Type name first, then the cmuTagBase fields through the shared writer.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SubTag{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubTag) {
        SubTag that = (SubTag) o;
        // Checks the type name and then the fragment holder, which is never null.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps one sub tag element; the Fragments.Mapper inside is shared across elements.
     */
    public static final class Mapper implements ResponseFieldMapper<SubTag> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SubTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the sub tag's own type name, then hands the same reader to the fragment mapper.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SubTag(__typename, fragments);
      }
    }

    /**
     * Holds the cmuTagBase fragment of a sub tag; null is rejected.
     */
    public static class Fragments {
      final CmuTagBase cmuTagBase;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuTagBase cmuTagBase) {
        this.cmuTagBase = Utils.checkNotNull(cmuTagBase, "cmuTagBase == null");
      }

      public CmuTagBase cmuTagBase() {
        return this.cmuTagBase;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cmuTagBase.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuTagBase=" + cmuTagBase
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equal exactly when the wrapped CmuTagBase records are equal.
          return this.cmuTagBase.equals(that.cmuTagBase);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuTagBase.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the cmuTagBase fragment through readFragment with a reused CmuTagBase.Mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuTagBase.Mapper cmuTagBaseFieldMapper = new CmuTagBase.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The mapped CmuTagBase is wrapped directly; a null result fails the constructor's
          // check.
          final CmuTagBase cmuTagBase = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuTagBase>() {
            @Override
            public CmuTagBase read(ResponseReader reader) {
              return cmuTagBaseFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuTagBase);
        }
      }
    }
  }

  /**
   * Share message: a required type name and optional url, title and remark strings, all flat.
   */
  public static class ShareMsg {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("remark", "remark", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String url;

    /**
     * Separate from the post's own title field; each is read from its own object.
     */
    final String title;

    final String remark;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename must be present; url, title and remark may each be null.
     */
    public ShareMsg(String __typename, String url, String title, String remark) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.title = title;
      this.remark = remark;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public String title() {
      return this.title;
    }

    public String remark() {
      return this.remark;
    }

    /**
     * Writes the four strings in index order; no nested marshallers are involved.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], remark);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShareMsg{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "title=" + title + ", "
          + "remark=" + remark
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShareMsg) {
        ShareMsg that = (ShareMsg) o;
        // Three nullable strings are compared null-safely, so a missing remark equals only a
        // missing remark.
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.remark == null) ? (that.remark == null) : this.remark.equals(that.remark));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiply by 1000003 and XOR; null strings add 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (remark == null) ? 0 : remark.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads url, title and remark after __typename and keeps no state.
     */
    public static final class Mapper implements ResponseFieldMapper<ShareMsg> {
      @Override
      public ShareMsg map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String remark = reader.readString($responseFields[3]);
        return new ShareMsg(__typename, url, title, remark);
      }
    }
  }

  /**
   * Address part element of the addressComponent list. Its name matches the addressComponent
   * fragment class in this package, which its Fragments holder refers to by full name.
   */
  public static class AddressComponent {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both the type name and the fragment holder are required for each list element.
     */
    public AddressComponent(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the element's type name and then delegates to the fragment holder.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The address fragment's fields are written into this list element through the same
          // writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddressComponent{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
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
        // Elements are equal when the type names and the wrapped address fragments match.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds: the type name, then the holder's memoized hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps one address list element and reuses its Fragments.Mapper across elements.
     */
    public static final class Mapper implements ResponseFieldMapper<AddressComponent> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AddressComponent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The element's own reader is passed on, so the fragment's fields come from the element
        // object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AddressComponent(__typename, fragments);
      }
    }

    /**
     * Wraps the package-level address fragment, which must be non-null.
     */
    public static class Fragments {
      /**
       * Fully qualified because, inside this nested class, the simple name AddressComponent means
       * the nested class itself.
       */
      final com.amazonaws.appSync.model.fragment.AddressComponent addressComponent;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(com.amazonaws.appSync.model.fragment.AddressComponent addressComponent) {
        this.addressComponent = Utils.checkNotNull(addressComponent, "addressComponent == null");
      }

      public com.amazonaws.appSync.model.fragment.AddressComponent addressComponent() {
        return this.addressComponent;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the address fragment's fields through the enclosing writer.
            writer.writeFragment(addressComponent.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "addressComponent=" + addressComponent
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Defers to the package-level fragment's equals.
          return this.addressComponent.equals(that.addressComponent);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= addressComponent.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the spread address fragment from the element's reader through a fragment descriptor
       * on __typename.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * The package-level class's Mapper, again named in full because the nested class has the
         * same simple name.
         */
        final com.amazonaws.appSync.model.fragment.AddressComponent.Mapper addressComponentFieldMapper = new com.amazonaws.appSync.model.fragment.AddressComponent.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result from readFragment is rejected by the Fragments constructor, so each
          // element must carry address fragment data.
          final com.amazonaws.appSync.model.fragment.AddressComponent addressComponent = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<com.amazonaws.appSync.model.fragment.AddressComponent>() {
            @Override
            public com.amazonaws.appSync.model.fragment.AddressComponent read(ResponseReader reader) {
              return addressComponentFieldMapper.map(reader);
            }
          });
          return new Fragments(addressComponent);
        }
      }
    }
  }

  /**
   * Latest campaign of the post: a required type name and a required Fragments with the
   * cmuCampaignMaster fragment. The field itself may be null on the post.
   */
  public static class LatestCampaign {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null type name or a null fragment holder.
     */
    public LatestCampaign(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name and then runs the holder's marshaller on the same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The campaign fragment's fields follow the type name in the same output object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LatestCampaign{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LatestCampaign) {
        LatestCampaign that = (LatestCampaign) o;
        // Compares the type name, then the campaign fragment through the holder.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps the latestCampaign object with one reused Fragments.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<LatestCampaign> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public LatestCampaign map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Shares the campaign object's reader with the fragments mapper, so cmuCampaignMaster
        // reads from that object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new LatestCampaign(__typename, fragments);
      }
    }

    /**
     * Holds the cmuCampaignMaster fragment of the latest campaign; null is rejected.
     */
    public static class Fragments {
      final CmuCampaignMaster cmuCampaignMaster;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuCampaignMaster cmuCampaignMaster) {
        this.cmuCampaignMaster = Utils.checkNotNull(cmuCampaignMaster, "cmuCampaignMaster == null");
      }

      public CmuCampaignMaster cmuCampaignMaster() {
        return this.cmuCampaignMaster;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment runs CmuCampaignMaster's marshaller against the current writer.
            writer.writeFragment(cmuCampaignMaster.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuCampaignMaster=" + cmuCampaignMaster
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equal exactly when the wrapped CmuCampaignMaster records are equal.
          return this.cmuCampaignMaster.equals(that.cmuCampaignMaster);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // h = 1000003 ^ cmuCampaignMaster.hashCode(), computed once and then returned from
          // $hashCode.
          h ^= cmuCampaignMaster.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Keeps a CmuCampaignMaster.Mapper and reads the fragment through a single fragment
       * descriptor.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuCampaignMaster.Mapper cmuCampaignMasterFieldMapper = new CmuCampaignMaster.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Last step of the read path for a post: the campaign fragment is mapped by the reused
          // CmuCampaignMaster.Mapper.
          final CmuCampaignMaster cmuCampaignMaster = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuCampaignMaster>() {
            @Override
            public CmuCampaignMaster read(ResponseReader reader) {
              return cmuCampaignMasterFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuCampaignMaster);
        }
      }
    }
  }
}
