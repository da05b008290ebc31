/*
 * Converts one GraphQL fragment result, an object holding an optional list of posts, to and from
 * immutable Java value objects for the Apollo runtime. Reading starts at
 * CmuPostListingDefault.Mapper. It walks a ResponseReader in field order and hands each nested
 * object or list element to the Mapper of the matching nested class, down to the leaf classes Item
 * and ShareMsg and to the shared fragment classes reached through the Fragments holders. Writing
 * runs the other way: each marshaller() writes its own fields to a ResponseWriter and then calls
 * the marshallers of its children. Fields are addressed by position in static $responseFields
 * arrays, and each value class caches its toString and hashCode after the first call.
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

/**
 * Root value of the fragment: a required __typename and a nullable list of post entries. Instances
 * are built either by Mapper.map from a response or directly through the constructor, and written
 * back out through marshaller().
 */
public class CmuPostListingDefault implements GraphqlFragment {
  /**
   * GraphQL text of the fragment on SearchPostListing. It spreads four other fragments by name and
   * passes $checkStatusUserId to hasFollowed, hasLiked and hasBookmarked. Any operation that
   * includes this text must therefore declare that variable and also carry the definitions of the
   * spread fragments. The selection here has to stay in step with the $responseFields arrays of
   * the nested classes, because the mappers read exactly the fields those arrays list.
   */
  public static final String FRAGMENT_DEFINITION = "fragment cmuPostListingDefault on SearchPostListing {\n"
      + "  __typename\n"
      + "  list {\n"
      + "    __typename\n"
      + "    media {\n"
      + "      __typename\n"
      + "      list {\n"
      + "        __typename\n"
      + "        ...cmuMedia\n"
      + "      }\n"
      + "    }\n"
      + "    commentCount\n"
      + "    reactionCount\n"
      + "    content\n"
      + "    displayDateStr\n"
      + "    postDate\n"
      + "    postId\n"
      + "    title\n"
      + "    tagDetail {\n"
      + "      __typename\n"
      + "      mainTags {\n"
      + "        __typename\n"
      + "        ...cmuTagBase\n"
      + "        hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n"
      + "      }\n"
      + "      subTags {\n"
      + "        __typename\n"
      + "        ...cmuTagBase\n"
      + "      }\n"
      + "    }\n"
      + "    hasLiked(userIdCheckLiked: $checkStatusUserId)\n"
      + "    hasBookmarked(userIdCheckBookmarked: $checkStatusUserId)\n"
      + "    locationFullAddress\n"
      + "    latitude\n"
      + "    longitude\n"
      + "    locationName\n"
      + "    reactionType {\n"
      + "      __typename\n"
      + "      payload {\n"
      + "        __typename\n"
      + "        items {\n"
      + "          __typename\n"
      + "          reactionTypeId\n"
      + "          icon\n"
      + "          name\n"
      + "          activate\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    updatedAt\n"
      + "    userInfo {\n"
      + "      __typename\n"
      + "      ...baseUserInfoWithBadges\n"
      + "      hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n"
      + "      level {\n"
      + "        __typename\n"
      + "        ...levelImage\n"
      + "      }\n"
      + "    }\n"
      + "    shareMsg {\n"
      + "      __typename\n"
      + "      title\n"
      + "      url\n"
      + "      remark\n"
      + "    }\n"
      + "    firebaseDateStr\n"
      + "    displayCampaignTag\n"
      + "  }\n"
      + "}";

  /**
   * Position matters: marshaller() and Mapper.map() address index 0 (__typename) and index 1
   * (list) by number, so reordering this array means changing both. Only __typename has the
   * boolean flag set to false, which matches the constructor's null check on it.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL type name of this object; the constructor rejects null, so equals and hashCode use it
   * without null checks.
   */
  final String __typename;

  /**
   * Post entries in response order. The list itself may be null, and the marshaller also handles
   * null entries inside it.
   */
  final java.util.List<List> list;

  /**
   * Text built by the first toString() call and returned afterwards. Being transient keeps it out
   * of Java serialization, and being volatile makes the stored string visible to other threads.
   */
  private transient volatile String $toString;

  /**
   * Cached hash; it only holds a meaningful value once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been written. Because both fields are volatile, a thread that
   * reads this flag as true also sees the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is checked for null. The list is stored as given, without a copy, so changing
   * it afterwards would leave the cached toString and hashCode describing the old contents.
   */
  public CmuPostListingDefault(String __typename, java.util.List<List> list) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.list = list;
  }

  public String __typename() {
    return this.__typename;
  }

  public java.util.List<List> list() {
    return this.list;
  }

  /**
   * Returns a callback instead of writing at once: nothing is written until the caller invokes
   * marshal with its ResponseWriter. Fields go out in the same order the Mapper reads them.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeList($responseFields[1], list, new ResponseWriter.ListWriter() {
          @Override
          public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
            // Each entry is written through its own marshaller, and a null entry is written as a
            // null object, so list length and positions survive a round trip.
            for (Object item : items) {
              listItemWriter.writeObject(item != null ? ((List) item).marshaller() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built once from the current fields, and null fields print as "null". For example, __typename
    // "SearchPostListing" with no list gives CmuPostListingDefault{__typename=SearchPostListing,
    // list=null}.
    if ($toString == null) {
      $toString = "CmuPostListingDefault{"
        + "__typename=" + __typename + ", "
        + "list=" + list
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut first, then value comparison: __typename is compared directly because it
    // is never null. The list counts as equal when both lists are null or when
    // java.util.List.equals holds, which compares the posts pairwise in order with List.equals.
    if (o == this) {
      return true;
    }
    if (o instanceof CmuPostListingDefault) {
      CmuPostListingDefault that = (CmuPostListingDefault) o;
      return this.__typename.equals(that.__typename)
       && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Chains the fields: start at 1, multiply by 1000003, XOR in a field's hash (0 for null), and
    // repeat, with int overflow wrapping. For __typename "A" (hash 65) and a null list: 1000003
    // XOR 65 = 999938, then 999938 * 1000003 wraps to -786380154, and XOR 0 leaves -786380154.
    // Equal objects hash alike because the same fields feed equals.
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
   * Builds a CmuPostListingDefault from a ResponseReader placed on the fragment's object. One
   * List.Mapper is created with this mapper and reused for every entry it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<CmuPostListingDefault> {
    final List.Mapper listFieldMapper = new List.Mapper();

    @Override
    public CmuPostListingDefault map(ResponseReader reader) {
      // Read first because it is index 0 of $responseFields. If it comes back null, the
      // constructor's check rejects it.
      final String __typename = reader.readString($responseFields[0]);
      // readList calls the ListReader once per element. Each element is read as an object and
      // passed to the shared listFieldMapper, so every post goes through List.Mapper.map.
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
      // Arguments follow the constructor order: __typename, then list.
      return new CmuPostListingDefault(__typename, list);
    }
  }

  /**
   * One post entry with 22 response fields: scalar text and counts, an ID, two booleans computed
   * for the user in $checkStatusUserId, and five nested objects (media, tagDetail, reactionType,
   * userInfo, shareMsg), each mapped by its own nested class. Inside this file the simple name
   * List means this class, so the collection type is spelled java.util.List wherever it is meant.
   */
  public static class List {
    /**
     * Indexes 0 to 21 line up one to one with the marshaller's writes and the Mapper's reads. Only
     * __typename and postId are non-optional. postId is declared with CustomType.ID, which is why
     * both sides cast index 7 to ResponseField.CustomTypeField. The hasLiked and hasBookmarked
     * entries carry argument maps that bind userIdCheckLiked and userIdCheckBookmarked to the
     * variable checkStatusUserId, mirroring the fragment text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("media", "media", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentCount", "commentCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionCount", "reactionCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayDateStr", "displayDateStr", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postDate", "postDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("postId", "postId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tagDetail", "tagDetail", null, true, Collections.<ResponseField.Condition>emptyList()),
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
      ResponseField.forString("locationFullAddress", "locationFullAddress", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("latitude", "latitude", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("longitude", "longitude", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("locationName", "locationName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reactionType", "reactionType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("updatedAt", "updatedAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userInfo", "userInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("shareMsg", "shareMsg", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firebaseDateStr", "firebaseDateStr", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("displayCampaignTag", "displayCampaignTag", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Media block of the post; null when the response has none.
     */
    final Media media;

    /**
     * Boxed, so a count the response leaves null stays null instead of turning into 0.
     */
    final Integer commentCount;

    final Integer reactionCount;

    final String content;

    final String displayDateStr;

    final String postDate;

    /**
     * Held as a String although its GraphQL type is ID; the constructor rejects null.
     */
    final String postId;

    final String title;

    /**
     * Tag lists of the post; may be null.
     */
    final TagDetail tagDetail;

    /**
     * Answer computed for the user passed as checkStatusUserId; null when the response gives none.
     */
    final Boolean hasLiked;

    /**
     * Computed for the same checkStatusUserId variable as hasLiked.
     */
    final Boolean hasBookmarked;

    final String locationFullAddress;

    /**
     * Coordinates are kept as the text received; no numeric parsing happens here.
     */
    final String latitude;

    final String longitude;

    final String locationName;

    /**
     * Reaction choices attached to the post; may be null.
     */
    final ReactionType reactionType;

    final String updatedAt;

    /**
     * Author data; may be null even though UserInfo itself requires its fragment holder.
     */
    final UserInfo userInfo;

    final ShareMsg shareMsg;

    final String firebaseDateStr;

    final Boolean displayCampaignTag;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and postId are checked, mirroring the two non-optional entries in
     * $responseFields; every other argument may be null. Parameter order follows $responseFields,
     * and the Mapper relies on that order when it calls this constructor positionally.
     */
    public List(String __typename, Media media, Integer commentCount, Integer reactionCount, String content, String displayDateStr, String postDate, String postId, String title, TagDetail tagDetail, Boolean hasLiked, Boolean hasBookmarked, String locationFullAddress, String latitude, String longitude, String locationName, ReactionType reactionType, String updatedAt, UserInfo userInfo, ShareMsg shareMsg, String firebaseDateStr, Boolean displayCampaignTag) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.media = media;
      this.commentCount = commentCount;
      this.reactionCount = reactionCount;
      this.content = content;
      this.displayDateStr = displayDateStr;
      this.postDate = postDate;
      this.postId = Utils.checkNotNull(postId, "postId == null");
      this.title = title;
      this.tagDetail = tagDetail;
      this.hasLiked = hasLiked;
      this.hasBookmarked = hasBookmarked;
      this.locationFullAddress = locationFullAddress;
      this.latitude = latitude;
      this.longitude = longitude;
      this.locationName = locationName;
      this.reactionType = reactionType;
      this.updatedAt = updatedAt;
      this.userInfo = userInfo;
      this.shareMsg = shareMsg;
      this.firebaseDateStr = firebaseDateStr;
      this.displayCampaignTag = displayCampaignTag;
    }

    public String __typename() {
      return this.__typename;
    }

    public Media media() {
      return this.media;
    }

    public Integer commentCount() {
      return this.commentCount;
    }

    public Integer reactionCount() {
      return this.reactionCount;
    }

    public String content() {
      return this.content;
    }

    public String displayDateStr() {
      return this.displayDateStr;
    }

    public String postDate() {
      return this.postDate;
    }

    public String postId() {
      return this.postId;
    }

    public String title() {
      return this.title;
    }

    public TagDetail tagDetail() {
      return this.tagDetail;
    }

    public Boolean hasLiked() {
      return this.hasLiked;
    }

    public Boolean hasBookmarked() {
      return this.hasBookmarked;
    }

    public String locationFullAddress() {
      return this.locationFullAddress;
    }

    public String latitude() {
      return this.latitude;
    }

    public String longitude() {
      return this.longitude;
    }

    public String locationName() {
      return this.locationName;
    }

    public ReactionType reactionType() {
      return this.reactionType;
    }

    public String updatedAt() {
      return this.updatedAt;
    }

    public UserInfo userInfo() {
      return this.userInfo;
    }

    public ShareMsg shareMsg() {
      return this.shareMsg;
    }

    public String firebaseDateStr() {
      return this.firebaseDateStr;
    }

    public Boolean displayCampaignTag() {
      return this.displayCampaignTag;
    }

    /**
     * Writes all 22 fields in $responseFields order. Each nested object is written through its own
     * marshaller, and a null nested object is written as a null object rather than skipped.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], media != null ? media.marshaller() : null);
          writer.writeInt($responseFields[2], commentCount);
          writer.writeInt($responseFields[3], reactionCount);
          writer.writeString($responseFields[4], content);
          writer.writeString($responseFields[5], displayDateStr);
          writer.writeString($responseFields[6], postDate);
          // writeCustom hands postId to the writer as the ID custom scalar instead of as plain
          // text. The cast only holds while index 7 is the forCustomType entry.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], postId);
          writer.writeString($responseFields[8], title);
          writer.writeObject($responseFields[9], tagDetail != null ? tagDetail.marshaller() : null);
          // The boxed Boolean is passed through as is, so null stays null in the output.
          writer.writeBoolean($responseFields[10], hasLiked);
          writer.writeBoolean($responseFields[11], hasBookmarked);
          writer.writeString($responseFields[12], locationFullAddress);
          writer.writeString($responseFields[13], latitude);
          writer.writeString($responseFields[14], longitude);
          writer.writeString($responseFields[15], locationName);
          writer.writeObject($responseFields[16], reactionType != null ? reactionType.marshaller() : null);
          writer.writeString($responseFields[17], updatedAt);
          writer.writeObject($responseFields[18], userInfo != null ? userInfo.marshaller() : null);
          writer.writeObject($responseFields[19], shareMsg != null ? shareMsg.marshaller() : null);
          writer.writeString($responseFields[20], firebaseDateStr);
          writer.writeBoolean($responseFields[21], displayCampaignTag);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Lists every field in declaration order. Nested objects contribute their own toString
        // output, so the first call here also fills their caches.
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "media=" + media + ", "
          + "commentCount=" + commentCount + ", "
          + "reactionCount=" + reactionCount + ", "
          + "content=" + content + ", "
          + "displayDateStr=" + displayDateStr + ", "
          + "postDate=" + postDate + ", "
          + "postId=" + postId + ", "
          + "title=" + title + ", "
          + "tagDetail=" + tagDetail + ", "
          + "hasLiked=" + hasLiked + ", "
          + "hasBookmarked=" + hasBookmarked + ", "
          + "locationFullAddress=" + locationFullAddress + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude + ", "
          + "locationName=" + locationName + ", "
          + "reactionType=" + reactionType + ", "
          + "updatedAt=" + updatedAt + ", "
          + "userInfo=" + userInfo + ", "
          + "shareMsg=" + shareMsg + ", "
          + "firebaseDateStr=" + firebaseDateStr + ", "
          + "displayCampaignTag=" + displayCampaignTag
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
        // Stops at the first differing field. __typename and postId are compared without null
        // checks because the constructor guarantees them; every other field is equal when both
        // values are null or equals holds. Nested values compare through their own equals, so two
        // posts are equal only when their whole subtrees match.
        return this.__typename.equals(that.__typename)
         && ((this.media == null) ? (that.media == null) : this.media.equals(that.media))
         && ((this.commentCount == null) ? (that.commentCount == null) : this.commentCount.equals(that.commentCount))
         && ((this.reactionCount == null) ? (that.reactionCount == null) : this.reactionCount.equals(that.reactionCount))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.displayDateStr == null) ? (that.displayDateStr == null) : this.displayDateStr.equals(that.displayDateStr))
         && ((this.postDate == null) ? (that.postDate == null) : this.postDate.equals(that.postDate))
         && this.postId.equals(that.postId)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.tagDetail == null) ? (that.tagDetail == null) : this.tagDetail.equals(that.tagDetail))
         && ((this.hasLiked == null) ? (that.hasLiked == null) : this.hasLiked.equals(that.hasLiked))
         && ((this.hasBookmarked == null) ? (that.hasBookmarked == null) : this.hasBookmarked.equals(that.hasBookmarked))
         && ((this.locationFullAddress == null) ? (that.locationFullAddress == null) : this.locationFullAddress.equals(that.locationFullAddress))
         && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
         && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
         && ((this.locationName == null) ? (that.locationName == null) : this.locationName.equals(that.locationName))
         && ((this.reactionType == null) ? (that.reactionType == null) : this.reactionType.equals(that.reactionType))
         && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
         && ((this.userInfo == null) ? (that.userInfo == null) : this.userInfo.equals(that.userInfo))
         && ((this.shareMsg == null) ? (that.shareMsg == null) : this.shareMsg.equals(that.shareMsg))
         && ((this.firebaseDateStr == null) ? (that.firebaseDateStr == null) : this.firebaseDateStr.equals(that.firebaseDateStr))
         && ((this.displayCampaignTag == null) ? (that.displayCampaignTag == null) : this.displayCampaignTag.equals(that.displayCampaignTag));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-by-1000003-then-XOR chain as the outer class, over all 22 fields in
        // declaration order. Moving a field changes every hash. Any field added to equals must
        // also be added here so that equal posts keep equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (media == null) ? 0 : media.hashCode();
        h *= 1000003;
        h ^= (commentCount == null) ? 0 : commentCount.hashCode();
        h *= 1000003;
        h ^= (reactionCount == null) ? 0 : reactionCount.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (displayDateStr == null) ? 0 : displayDateStr.hashCode();
        h *= 1000003;
        h ^= (postDate == null) ? 0 : postDate.hashCode();
        h *= 1000003;
        h ^= postId.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (tagDetail == null) ? 0 : tagDetail.hashCode();
        h *= 1000003;
        h ^= (hasLiked == null) ? 0 : hasLiked.hashCode();
        h *= 1000003;
        h ^= (hasBookmarked == null) ? 0 : hasBookmarked.hashCode();
        h *= 1000003;
        h ^= (locationFullAddress == null) ? 0 : locationFullAddress.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (locationName == null) ? 0 : locationName.hashCode();
        h *= 1000003;
        h ^= (reactionType == null) ? 0 : reactionType.hashCode();
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
        h *= 1000003;
        h ^= (userInfo == null) ? 0 : userInfo.hashCode();
        h *= 1000003;
        h ^= (shareMsg == null) ? 0 : shareMsg.hashCode();
        h *= 1000003;
        h ^= (firebaseDateStr == null) ? 0 : firebaseDateStr.hashCode();
        h *= 1000003;
        h ^= (displayCampaignTag == null) ? 0 : displayCampaignTag.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one helper mapper per nested object type; each is created once with this mapper and
     * reused for every post it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<List> {
      final Media.Mapper mediaFieldMapper = new Media.Mapper();

      final TagDetail.Mapper tagDetailFieldMapper = new TagDetail.Mapper();

      final ReactionType.Mapper reactionTypeFieldMapper = new ReactionType.Mapper();

      final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

      final ShareMsg.Mapper shareMsgFieldMapper = new ShareMsg.Mapper();

      @Override
      public List map(ResponseReader reader) {
        // Fields are read strictly in $responseFields order and then passed to the constructor in
        // that same order. Each nested object is read with readObject and a callback into the
        // matching helper mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Media media = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Media>() {
          @Override
          public Media read(ResponseReader reader) {
            return mediaFieldMapper.map(reader);
          }
        });
        // readInt returns a boxed Integer, so a null count passes through to the constructor
        // unchanged.
        final Integer commentCount = reader.readInt($responseFields[2]);
        final Integer reactionCount = reader.readInt($responseFields[3]);
        final String content = reader.readString($responseFields[4]);
        final String displayDateStr = reader.readString($responseFields[5]);
        final String postDate = reader.readString($responseFields[6]);
        // The cast is valid because index 7 was built by forCustomType. Inserting a field before
        // it without updating this index would break the cast.
        final String postId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String title = reader.readString($responseFields[8]);
        final TagDetail tagDetail = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<TagDetail>() {
          @Override
          public TagDetail read(ResponseReader reader) {
            return tagDetailFieldMapper.map(reader);
          }
        });
        // hasLiked and hasBookmarked are read with the argument maps declared in $responseFields,
        // so they pick up the values selected with checkStatusUserId.
        final Boolean hasLiked = reader.readBoolean($responseFields[10]);
        final Boolean hasBookmarked = reader.readBoolean($responseFields[11]);
        final String locationFullAddress = reader.readString($responseFields[12]);
        final String latitude = reader.readString($responseFields[13]);
        final String longitude = reader.readString($responseFields[14]);
        final String locationName = reader.readString($responseFields[15]);
        final ReactionType reactionType = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<ReactionType>() {
          @Override
          public ReactionType read(ResponseReader reader) {
            return reactionTypeFieldMapper.map(reader);
          }
        });
        final String updatedAt = reader.readString($responseFields[17]);
        final UserInfo userInfo = reader.readObject($responseFields[18], new ResponseReader.ObjectReader<UserInfo>() {
          @Override
          public UserInfo read(ResponseReader reader) {
            return userInfoFieldMapper.map(reader);
          }
        });
        final ShareMsg shareMsg = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<ShareMsg>() {
          @Override
          public ShareMsg read(ResponseReader reader) {
            return shareMsgFieldMapper.map(reader);
          }
        });
        final String firebaseDateStr = reader.readString($responseFields[20]);
        final Boolean displayCampaignTag = reader.readBoolean($responseFields[21]);
        // The constructor rejects a null __typename or postId; every other value may be null.
        return new List(__typename, media, commentCount, reactionCount, content, displayDateStr, postDate, postId, title, tagDetail, hasLiked, hasBookmarked, locationFullAddress, latitude, longitude, locationName, reactionType, updatedAt, userInfo, shareMsg, firebaseDateStr, displayCampaignTag);
      }
    }
  }

  /**
   * Media block of a post: a required __typename and an optional list of media entries, each
   * wrapped in List1.
   */
  public static class Media {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Entries in response order; the list may be null, and the marshaller writes null entries as
     * null objects.
     */
    final java.util.List<List1> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the list is stored as given.
     */
    public Media(String __typename, java.util.List<List1> list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.list = list;
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<List1> list() {
      return this.list;
    }

    /**
     * Writes __typename, then the list, each entry through its List1 marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw-typed items are cast back to List1; a non-null item of any other type
              // would fail this cast.
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((List1) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // For example, __typename "Media" with an empty list prints Media{__typename=Media,
      // list=[]}.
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
        // The list compares pairwise in order, so the same media in another order is not equal.
        return this.__typename.equals(that.__typename)
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field chain: (1000003 XOR typenameHash) * 1000003, then XOR the list hash, or 0 when
      // the list is null.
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
     * One List1.Mapper is kept and reused for every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Media> {
      final List1.Mapper listFieldMapper = new List1.Mapper();

      @Override
      public Media map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and mapped by listFieldMapper, giving one List1
        // per element.
        final java.util.List<List1> list = reader.readList($responseFields[1], new ResponseReader.ListReader<List1>() {
          @Override
          public List1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List1>() {
              @Override
              public List1 read(ResponseReader reader) {
                return listFieldMapper.map(reader);
              }
            });
          }
        });
        // The list is stored as readList returned it.
        return new Media(__typename, list);
      }
    }
  }

  /**
   * One media entry. Besides __typename it has no fields of its own: its data lives in the
   * cmuMedia fragment reached through fragments, which is read from and written to the same
   * response object as __typename.
   */
  public static class List1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Holder for the cmuMedia fragment data; required, so it is never null.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so a missing fragment makes construction fail instead of
     * producing an entry without media data.
     */
    public List1(String __typename, Fragments fragments) {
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
     * Writes __typename first. The fragment's marshaller then writes into the same writer, so the
     * fragment fields land beside __typename in one object, not under a nested key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List1{"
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
      if (o instanceof List1) {
        List1 that = (List1) o;
        // fragments is compared without a null check because the constructor guarantees it.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two-field chain with no null cases: (1000003 XOR typenameHash) * 1000003 XOR
        // fragmentsHash.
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
     * Reads __typename, then hands the same reader to the Fragments mapper so the fragment's
     * fields come from this same object.
     */
    public static final class Mapper implements ResponseFieldMapper<List1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public List1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Not wrapped in readObject: no nested key is entered, and the fragment is read from the
        // current object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new List1(__typename, fragments);
      }
    }

    /**
     * Wrapper around the single fragment spread in this selection, exposing its data as
     * fragments().cmuMedia().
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

      /**
       * writeFragment lets the fragment's own marshaller write its fields into the current object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cmuMedia.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Prints the fragment's own toString inside Fragments{cmuMedia=...}.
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
          // cmuMedia is never null here, so its equals decides alone.
          return this.cmuMedia.equals(that.cmuMedia);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With a single field the hash is 1000003 XOR cmuMedia.hashCode(); a fragment hashing to
          // 0 would give 1000003.
          h ^= cmuMedia.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the cmuMedia fragment out of the object the parent mapper is positioned on.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment marker keyed on __typename with an empty condition list; readFragment takes
         * it as the field to read the fragment through.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuMedia.Mapper cmuMediaFieldMapper = new CmuMedia.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment runs the CmuMedia mapper against the current object through this
          // callback.
          final CmuMedia cmuMedia = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuMedia>() {
            @Override
            public CmuMedia read(ResponseReader reader) {
              return cmuMediaFieldMapper.map(reader);
            }
          });
          // If readFragment gives null, the constructor rejects it, so a media entry cannot exist
          // without its fragment data.
          return new Fragments(cmuMedia);
        }
      }
    }
  }

  /**
   * Tag data of a post: two independent optional lists, mainTags and subTags. Entries of both
   * carry the cmuTagBase fragment, and only main tags also carry the per-viewer hasFollowed flag.
   */
  public static class TagDetail {
    /**
     * Index 1 holds mainTags and index 2 subTags; the marshaller and Mapper both handle them in
     * that order.
     */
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
     * Only __typename is checked; either list may be null, and both are stored as given.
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

    /**
     * Writes mainTags before subTags, matching array order. Each list has its own ListWriter, so
     * entries are cast to the right class.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], mainTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Non-null entries are cast to MainTag and written through its marshaller; null
              // entries are kept as nulls.
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((MainTag) item).marshaller() : null);
              }
            }
          });
          writer.writeList($responseFields[2], subTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Same as for main tags, but with a SubTag cast.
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
        // Lists compare element by element in order, so the same tags in a different order make
        // two TagDetail values unequal.
        return this.__typename.equals(that.__typename)
         && ((this.mainTags == null) ? (that.mainTags == null) : this.mainTags.equals(that.mainTags))
         && ((this.subTags == null) ? (that.subTags == null) : this.subTags.equals(that.subTags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three-field chain; a null mainTags or subTags contributes 0 at its step, so it still moves
      // the result through the multiplications that follow.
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
     * Keeps separate mappers for MainTag and SubTag, and each list read calls its own mapper once
     * per element.
     */
    public static final class Mapper implements ResponseFieldMapper<TagDetail> {
      final MainTag.Mapper mainTagsFieldMapper = new MainTag.Mapper();

      final SubTag.Mapper subTagsFieldMapper = new SubTag.Mapper();

      @Override
      public TagDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element of mainTags is read as an object and mapped by mainTagsFieldMapper.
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
        // Each element of subTags is mapped by subTagsFieldMapper; the two lists are read
        // independently.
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
   * A main tag: __typename, the hasFollowed flag for the user given by $checkStatusUserId, and the
   * cmuTagBase fragment fields, all read from one response object.
   */
  public static class MainTag {
    /**
     * Index 1 binds hasFollowed's userIdCheckFollowed argument to the checkStatusUserId variable,
     * mirroring hasFollowed(userIdCheckFollowed: $checkStatusUserId) in the fragment text. The
     * marshaller and Mapper address index 0 and index 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasFollowed", "hasFollowed", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userIdCheckFollowed", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "checkStatusUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Follow status for the checked user; null when the response gives none.
     */
    final Boolean hasFollowed;

    /**
     * Holder for the cmuTagBase fragment; required.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and fragments are required; hasFollowed may be null.
     */
    public MainTag(String __typename, Boolean hasFollowed, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasFollowed = hasFollowed;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean hasFollowed() {
      return this.hasFollowed;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Same order as the Mapper: __typename, then hasFollowed, then the fragment's fields into the
     * same writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], hasFollowed);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MainTag{"
          + "__typename=" + __typename + ", "
          + "hasFollowed=" + hasFollowed + ", "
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
        // __typename and fragments are compared directly; only hasFollowed needs the both-null
        // check.
        return this.__typename.equals(that.__typename)
         && ((this.hasFollowed == null) ? (that.hasFollowed == null) : this.hasFollowed.equals(that.hasFollowed))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three-field chain, in which a null hasFollowed contributes 0. Boolean.TRUE hashes to 1231
      // and Boolean.FALSE to 1237, so a change in follow status changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (hasFollowed == null) ? 0 : hasFollowed.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Fragments mapper is created with this mapper and reused for every main tag.
     */
    public static final class Mapper implements ResponseFieldMapper<MainTag> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public MainTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasFollowed = reader.readBoolean($responseFields[1]);
        // The same reader is passed on after hasFollowed, so the fragment's fields come from this
        // tag's object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new MainTag(__typename, hasFollowed, fragments);
      }
    }

    /**
     * Wrapper for the cmuTagBase data of a main tag. It is a separate type from SubTag.Fragments,
     * so the two never compare equal to each other.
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
            // The fragment writes its own fields into the tag's object through writeFragment.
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
          // cmuTagBase is never null here, so its equals decides alone.
          return this.cmuTagBase.equals(that.cmuTagBase);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Gives 1000003 XOR cmuTagBase.hashCode().
          h ^= cmuTagBase.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the cmuTagBase fragment from the main tag's own object through the marker field
       * below.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuTagBase.Mapper cmuTagBaseFieldMapper = new CmuTagBase.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback runs the CmuTagBase mapper on the reader readFragment supplies.
          final CmuTagBase cmuTagBase = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuTagBase>() {
            @Override
            public CmuTagBase read(ResponseReader reader) {
              return cmuTagBaseFieldMapper.map(reader);
            }
          });
          // A null fragment result is rejected by the constructor.
          return new Fragments(cmuTagBase);
        }
      }
    }
  }

  /**
   * A sub tag: the same shape as MainTag without hasFollowed. Its data is the cmuTagBase fragment,
   * reached through its own Fragments class.
   */
  public static class SubTag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * GraphQL type name; the constructor rejects null.
     */
    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required.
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

    /**
     * Writes __typename, then lets the fragment write its fields into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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
        // Both fields are guaranteed non-null, so no null checks are needed.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field chain: (1000003 XOR typenameHash) * 1000003 XOR fragmentsHash.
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
     * One Fragments mapper is reused for every sub tag.
     */
    public static final class Mapper implements ResponseFieldMapper<SubTag> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SubTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment is read from this sub tag's object, not from a nested key.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SubTag(__typename, fragments);
      }
    }

    /**
     * Holder for the cmuTagBase data of a sub tag. Its equals only accepts SubTag.Fragments, so a
     * MainTag.Fragments with the same data is not equal to it.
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
            // writeFragment merges the fragment's fields into the sub tag's object.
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
          // Equality rests entirely on the cmuTagBase value.
          return this.cmuTagBase.equals(that.cmuTagBase);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Gives 1000003 XOR cmuTagBase.hashCode().
          h ^= cmuTagBase.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the cmuTagBase fragment from the sub tag's object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuTagBase.Mapper cmuTagBaseFieldMapper = new CmuTagBase.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to the CmuTagBase mapper with the reader readFragment passes in.
          final CmuTagBase cmuTagBase = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuTagBase>() {
            @Override
            public CmuTagBase read(ResponseReader reader) {
              return cmuTagBaseFieldMapper.map(reader);
            }
          });
          // The constructor rejects a null fragment, so every SubTag carries fragment data.
          return new Fragments(cmuTagBase);
        }
      }
    }
  }

  /**
   * Wrapper object for a post's reaction choices: a required __typename and an optional payload
   * holding the list of items.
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
     * Only __typename is checked; payload may be null.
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

    /**
     * Writes __typename, then payload as a nested object, or null when there is none.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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
        // payload is equal when both are null or Payload.equals holds, which compares the item
        // lists in order.
        return this.__typename.equals(that.__typename)
         && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field chain, in which a null payload contributes 0.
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
     * One Payload mapper is kept and reused for each reactionType this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ReactionType> {
      final Payload.Mapper payloadFieldMapper = new Payload.Mapper();

      @Override
      public ReactionType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Enters the payload object and maps it with payloadFieldMapper.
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
   * Payload of reactionType: a required __typename and an optional list of reaction items.
   */
  public static class Payload {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Items in response order; may be null.
     */
    final java.util.List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the list is stored as given.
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
          // Inside this callback the parameter items hides the field of the same name; it is the
          // list that writeList passes in.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each non-null item is written through its own marshaller, and nulls are kept in
                // place.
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
        // Item lists compare in order, so the same reactions in another order are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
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
        // Two-field chain, in which a null items list contributes 0.
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Item mapper is reused for every element of items.
     */
    public static final class Mapper implements ResponseFieldMapper<Payload> {
      final Item.Mapper itemsFieldMapper = new Item.Mapper();

      @Override
      public Payload map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as an object and mapped by itemsFieldMapper.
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
   * One reaction option: id, icon and name as strings, plus the activate flag. It has no nested
   * objects, so its Mapper needs no helper mappers.
   */
  public static class Item {
    /**
     * Index order is __typename, reactionTypeId, icon, name, activate; the marshaller and Mapper
     * use the same order.
     */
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
     * Only __typename is required; any of the other four may be null.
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
     * Writes the five fields in array order; a null activate is passed through as null.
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
        // For example, Item("ReactionType", "1", null, "Like", true) prints
        // Item{__typename=ReactionType, reactionTypeId=1, icon=null, name=Like, activate=true}.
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
        // All four optional fields are equal when both are null or equals holds; __typename is
        // compared directly.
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
      // Five-field chain, in which each null optional field contributes 0 at its step.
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
        h ^= (activate == null) ? 0 : activate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five fields in array order and builds the item; only a null __typename makes
     * construction fail.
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
   * Author of a post: __typename, the per-viewer hasFollowed flag, an optional level object, and
   * the baseUserInfoWithBadges fragment fields read from the same object.
   */
  public static class UserInfo {
    /**
     * Index 1 binds hasFollowed's userIdCheckFollowed argument to checkStatusUserId, as in
     * MainTag, and index 2 is the nested level object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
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

    /**
     * Follow status for the user given by checkStatusUserId; may be null.
     */
    final Boolean hasFollowed;

    /**
     * The author's level as its own nested object; may be null.
     */
    final Level level;

    /**
     * Holder for the baseUserInfoWithBadges fragment; required.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and fragments are required; hasFollowed and level may be null.
     */
    public UserInfo(String __typename, Boolean hasFollowed, Level level, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasFollowed = hasFollowed;
      this.level = level;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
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
     * level is written as its own nested object, while the fragment's fields are written flat into
     * this object after it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], hasFollowed);
          writer.writeObject($responseFields[2], level != null ? level.marshaller() : null);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserInfo{"
          + "__typename=" + __typename + ", "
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
        // The nullable fields use the both-null-or-equals pattern; __typename and fragments are
        // compared directly.
        return this.__typename.equals(that.__typename)
         && ((this.hasFollowed == null) ? (that.hasFollowed == null) : this.hasFollowed.equals(that.hasFollowed))
         && ((this.level == null) ? (that.level == null) : this.level.equals(that.level))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four-field chain; a null hasFollowed or level contributes 0 at its step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (hasFollowed == null) ? 0 : hasFollowed.hashCode();
        h *= 1000003;
        h ^= (level == null) ? 0 : level.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Level mapper and one Fragments mapper, both reused across every author it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<UserInfo> {
      final Level.Mapper levelFieldMapper = new Level.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UserInfo map(ResponseReader reader) {
        // Read order matches the marshaller: __typename, hasFollowed, level, then the fragment.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasFollowed = reader.readBoolean($responseFields[1]);
        // Enters the level object and maps it with levelFieldMapper.
        final Level level = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Level>() {
          @Override
          public Level read(ResponseReader reader) {
            return levelFieldMapper.map(reader);
          }
        });
        // Reads the fragment from the author's own object, after level has been read.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserInfo(__typename, hasFollowed, level, fragments);
      }
    }

    /**
     * Wrapper for the baseUserInfoWithBadges fragment data of an author.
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
            // Merges the fragment's fields into the author's object.
            writer.writeFragment(baseUserInfoWithBadges.marshaller());
          }
        };
      }

      @Override
      public String toString() {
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
          // Equality rests entirely on the fragment value.
          return this.baseUserInfoWithBadges.equals(that.baseUserInfoWithBadges);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Gives 1000003 XOR baseUserInfoWithBadges.hashCode().
          h ^= baseUserInfoWithBadges.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the baseUserInfoWithBadges fragment from the author's object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BaseUserInfoWithBadges.Mapper baseUserInfoWithBadgesFieldMapper = new BaseUserInfoWithBadges.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback delegates to the BaseUserInfoWithBadges mapper with the reader
          // readFragment supplies.
          final BaseUserInfoWithBadges baseUserInfoWithBadges = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BaseUserInfoWithBadges>() {
            @Override
            public BaseUserInfoWithBadges read(ResponseReader reader) {
              return baseUserInfoWithBadgesFieldMapper.map(reader);
            }
          });
          // A null fragment result is rejected by the constructor.
          return new Fragments(baseUserInfoWithBadges);
        }
      }
    }
  }

  /**
   * Level of an author. It has only __typename of its own; the data comes from the levelImage
   * fragment in the same object.
   */
  public static class Level {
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
     * Both arguments are required.
     */
    public Level(String __typename, Fragments fragments) {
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
     * Writes __typename, then lets the levelImage fragment write into the same object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Level{"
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
      if (o instanceof Level) {
        Level that = (Level) o;
        // Both fields are guaranteed non-null, so they are compared directly.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field chain: (1000003 XOR typenameHash) * 1000003 XOR fragmentsHash.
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
     * One Fragments mapper is reused for every level it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Level> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Level map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment is read from the level's own object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Level(__typename, fragments);
      }
    }

    /**
     * Wrapper for the levelImage fragment data.
     */
    public static class Fragments {
      final LevelImage levelImage;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(LevelImage levelImage) {
        this.levelImage = Utils.checkNotNull(levelImage, "levelImage == null");
      }

      public LevelImage levelImage() {
        return this.levelImage;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Merges the fragment's fields into the level's object.
            writer.writeFragment(levelImage.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "levelImage=" + levelImage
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
          // Equality rests entirely on the levelImage value.
          return this.levelImage.equals(that.levelImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Gives 1000003 XOR levelImage.hashCode().
          h ^= levelImage.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the levelImage fragment from the level's object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final LevelImage.Mapper levelImageFieldMapper = new LevelImage.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to the LevelImage mapper with the reader readFragment supplies.
          final LevelImage levelImage = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LevelImage>() {
            @Override
            public LevelImage read(ResponseReader reader) {
              return levelImageFieldMapper.map(reader);
            }
          });
          // The constructor rejects a null fragment, so a Level always carries levelImage data.
          return new Fragments(levelImage);
        }
      }
    }
  }

  /**
   * Share data of a post: title, url and remark as optional strings. It has no nested objects, so
   * its Mapper uses no helper mappers.
   */
  public static class ShareMsg {
    /**
     * Order is __typename, title, url, remark, and both the marshaller and the Mapper follow it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("remark", "remark", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    final String url;

    final String remark;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; title, url and remark may each be null.
     */
    public ShareMsg(String __typename, String title, String url, String remark) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.url = url;
      this.remark = remark;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public String url() {
      return this.url;
    }

    public String remark() {
      return this.remark;
    }

    /**
     * Writes the four strings in array order; null values are written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], url);
          writer.writeString($responseFields[3], remark);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // For example, a message with title "Hi" and no url or remark prints
        // ShareMsg{__typename=..., title=Hi, url=null, remark=null}.
        $toString = "ShareMsg{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "url=" + url + ", "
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
        // The three optional strings are equal when both are null or String.equals holds.
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.remark == null) ? (that.remark == null) : this.remark.equals(that.remark));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four-field chain, in which each null string contributes 0 at its step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (remark == null) ? 0 : remark.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four strings in array order; only a missing __typename makes construction fail.
     */
    public static final class Mapper implements ResponseFieldMapper<ShareMsg> {
      @Override
      public ShareMsg map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        final String remark = reader.readString($responseFields[3]);
        return new ShareMsg(__typename, title, url, remark);
      }
    }
  }
}
