/*
 * Holds the typed data of the cmuPostSliderDefault GraphQL fragment, a listing of post entries,
 * and converts it to and from the Apollo response reader and writer. The outer class keeps the
 * listing's __typename and its entries, and each nested class mirrors one selection set of
 * FRAGMENT_DEFINITION. Every class has a Mapper that reads it from a ResponseReader and a
 * marshaller() that writes it back to a ResponseWriter. Reading starts at
 * CmuPostSliderDefault.Mapper and descends through child Mappers, each built once and reused for
 * every element; writing walks the same tree through marshaller(). Each class reaches its fields
 * by index in its static $responseFields array, so that array, the Mapper and the marshaller must
 * list fields in the same order.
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
 * Root of the tree. It carries the listing's __typename and a possibly null list of entries of the
 * nested List type. Its fields are final, and toString and hashCode are computed once and cached.
 */
public class CmuPostSliderDefault implements GraphqlFragment {
  /**
   * GraphQL text of the fragment on SearchPostListing. It spreads cmuMedia and levelImage and uses
   * the variable $checkStatusUserId, so any operation that sends this text must also include those
   * two fragment definitions and declare that variable, as GraphQL requires. The selections here
   * must stay in step with the $responseFields arrays of the nested classes, because the Mappers
   * and marshallers read and write exactly those descriptors.
   */
  public static final String FRAGMENT_DEFINITION = "fragment cmuPostSliderDefault on SearchPostListing {\n"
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
      + "    title\n"
      + "    content\n"
      + "    displayDateStr\n"
      + "    postId\n"
      + "    tagDetail {\n"
      + "      __typename\n"
      + "      mainTags {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "      }\n"
      + "      subTags {\n"
      + "        __typename\n"
      + "        name\n"
      + "      }\n"
      + "    }\n"
      + "    hasLiked(userIdCheckLiked: $checkStatusUserId)\n"
      + "    reactionType {\n"
      + "      __typename\n"
      + "      payload {\n"
      + "        __typename\n"
      + "        items {\n"
      + "          __typename\n"
      + "          reactionTypeId\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    userInfo {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      imagePath\n"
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
   * Field descriptors addressed by position. Entry 0 is __typename with the optional flag false,
   * so it is required; entry 1 is the list with the flag true, so it may be null. marshaller() and
   * Mapper.map refer to them as $responseFields[0] and [1], so inserting or reordering entries
   * changes what each index means.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Required. The constructor rejects null, so equals and hashCode call methods on this field
   * without a null check.
   */
  final String __typename;

  /**
   * Entries of the listing, typed with the nested List class. Inside this class the name List
   * means that nested class, so the collection type has to be written as java.util.List. Both the
   * list and its elements may be null.
   */
  final java.util.List<List> list;

  /**
   * Cached result of toString(), built on the first call. It is volatile so that a string stored
   * by one thread is seen by others, and transient so that Java serialization leaves it out.
   */
  private transient volatile String $toString;

  /**
   * Cached hash code. It holds a usable value only once $hashCodeMemoized is true; before that it
   * is the default 0.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written. Both fields are volatile, so a thread that reads true
   * here also sees the stored hash rather than the default 0.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * The list reference is stored as given. Later changes the caller makes to that list show
   * through list(). They also affect toString and hashCode only until those are first called and
   * cached.
   */
  public CmuPostSliderDefault(String __typename, java.util.List<List> list) {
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
   * Returns a new marshaller on each call. It writes __typename and then the list. The writer
   * calls back the ListWriter with the list's items so that each element can be written as an
   * object.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // Each element is written through its own marshaller. A null element is passed to
        // writeObject as null instead of being skipped, so element positions are kept. The cast to
        // the nested List type holds because the field's element type is that class.
        writer.writeList($responseFields[1], list, new ResponseWriter.ListWriter() {
          @Override
          public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(item != null ? ((List) item).marshaller() : null);
            }
          }
        });
      }
    };
  }

  /**
   * The string is built once from the final fields. Two threads racing on a null $toString may
   * both build it, but both produce the same text and either one may be kept. Entries print
   * through the list's toString, which calls each entry's own cached toString.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CmuPostSliderDefault{"
        + "__typename=" + __typename + ", "
        + "list=" + list
        + "}";
    }
    return $toString;
  }

  /**
   * Listings are equal when __typename matches and the lists are equal. __typename is compared
   * directly because the constructor forbids null. The list comparison is null-aware, so two null
   * lists count as equal, and a null list never equals a non-null one. The instanceof test also
   * accepts subclass instances.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CmuPostSliderDefault) {
      CmuPostSliderDefault that = (CmuPostSliderDefault) o;
      return this.__typename.equals(that.__typename)
       && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
    }
    return false;
  }

  /**
   * Combines fields in the same order equals compares them, multiplying by 1000003 before each XOR
   * so that field order matters; a null list adds 0. Example: if __typename.hashCode() were 5 and
   * list were null, h goes 1, then 1000003, then 1000003 ^ 5 = 1000006, then 1000006 × 1000003 =
   * 1000009000018, which wraps in int to -718379950, and XOR 0 leaves -718379950.
   */
  @Override
  public int hashCode() {
    // Several threads may pass this test before the flag is set. Each computes the same value from
    // the final fields, so the stored hash does not depend on which write lands last.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (list == null) ? 0 : list.hashCode();
      // The hash is stored before the flag is set. If these two writes were swapped, another
      // thread could see the flag as true and return the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Entry point for reading. It builds a CmuPostSliderDefault from a reader positioned on the
   * fragment's object. It owns one List.Mapper, created with it and reused for every element, so
   * reading a long listing does not allocate a mapper per entry.
   */
  public static final class Mapper implements ResponseFieldMapper<CmuPostSliderDefault> {
    final List.Mapper listFieldMapper = new List.Mapper();

    @Override
    public CmuPostSliderDefault map(ResponseReader reader) {
      // Fields are read in $responseFields order. Each descriptor supplies the response name the
      // reader looks up and whether a null value is allowed.
      final String __typename = reader.readString($responseFields[0]);
      // readList calls the ListReader once per element. Each element is read as a nested object,
      // and the shared List.Mapper turns that object's reader into a List entry.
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
      // If the reader yields a null __typename, this constructor call throws instead of returning
      // a partly filled object.
      return new CmuPostSliderDefault(__typename, list);
    }
  }

  /**
   * One post entry of the listing. It holds scalar fields directly and five nested objects, media,
   * tagDetail, reactionType, userInfo and shareMsg, each with its own class and Mapper. Only
   * __typename and postId are required; every other field may be null.
   */
  public static class List {
    /**
     * marshaller() and Mapper.map use indices 0 to 14 in exactly this order. Index 7, postId, is
     * the only custom-typed entry and is cast to CustomTypeField at both places. Index 9,
     * hasLiked, carries the argument userIdCheckLiked whose value is marked kind Variable with
     * variableName checkStatusUserId. That matches hasLiked(userIdCheckLiked: $checkStatusUserId)
     * in FRAGMENT_DEFINITION, so the argument refers to the operation variable rather than to a
     * literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("media", "media", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("commentCount", "commentCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionCount", "reactionCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayDateStr", "displayDateStr", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("postId", "postId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tagDetail", "tagDetail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasLiked", "hasLiked", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userIdCheckLiked", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "checkStatusUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("reactionType", "reactionType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userInfo", "userInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("shareMsg", "shareMsg", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firebaseDateStr", "firebaseDateStr", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("displayCampaignTag", "displayCampaignTag", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required; the constructor rejects null. equals and hashCode therefore use it without a null
     * check.
     */
    final String __typename;

    /**
     * Nested media container. It is null when the response gives no media object.
     */
    final Media media;

    /**
     * Boxed Integer, so a missing or null count stays null instead of turning into 0.
     */
    final Integer commentCount;

    /**
     * Boxed like commentCount; null means no value and is distinct from 0.
     */
    final Integer reactionCount;

    final String title;

    final String content;

    final String displayDateStr;

    /**
     * Required id, read through the ID custom type and held as a String. The constructor rejects
     * null, and equals and hashCode rely on that.
     */
    final String postId;

    final TagDetail tagDetail;

    /**
     * Boxed Boolean with three states: true, false, or null when the response gives no value. The
     * server computes it against the checkStatusUserId variable sent with the operation.
     */
    final Boolean hasLiked;

    final ReactionType reactionType;

    final UserInfo userInfo;

    final ShareMsg shareMsg;

    final String firebaseDateStr;

    /**
     * Boxed Boolean; null stays distinct from false in equals and hashCode.
     */
    final Boolean displayCampaignTag;

    /**
     * Same caching scheme as the outer class: the string and the hash are each computed once, and
     * the flag is written after the hash.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Parameters follow the $responseFields order, which is also the order Mapper.map passes them
     * in. Only __typename and postId are checked for null; the rest are accepted as null. Nested
     * objects are stored by reference.
     */
    public List(String __typename, Media media, Integer commentCount, Integer reactionCount, String title, String content, String displayDateStr, String postId, TagDetail tagDetail, Boolean hasLiked, ReactionType reactionType, UserInfo userInfo, ShareMsg shareMsg, String firebaseDateStr, Boolean displayCampaignTag) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.media = media;
      this.commentCount = commentCount;
      this.reactionCount = reactionCount;
      this.title = title;
      this.content = content;
      this.displayDateStr = displayDateStr;
      this.postId = Utils.checkNotNull(postId, "postId == null");
      this.tagDetail = tagDetail;
      this.hasLiked = hasLiked;
      this.reactionType = reactionType;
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

    public String title() {
      return this.title;
    }

    public String content() {
      return this.content;
    }

    public String displayDateStr() {
      return this.displayDateStr;
    }

    public String postId() {
      return this.postId;
    }

    public TagDetail tagDetail() {
      return this.tagDetail;
    }

    public Boolean hasLiked() {
      return this.hasLiked;
    }

    public ReactionType reactionType() {
      return this.reactionType;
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
     * Writes all fifteen fields in array order. Each nested object is written through its own
     * marshaller, and a null nested object is passed to writeObject as null rather than skipped.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], media != null ? media.marshaller() : null);
          writer.writeInt($responseFields[2], commentCount);
          writer.writeInt($responseFields[3], reactionCount);
          writer.writeString($responseFields[4], title);
          writer.writeString($responseFields[5], content);
          writer.writeString($responseFields[6], displayDateStr);
          // The cast is needed because the array is typed ResponseField. It succeeds only because
          // entry 7 was built with forCustomType, so moving postId within the array would make
          // this line fail at run time.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], postId);
          writer.writeObject($responseFields[8], tagDetail != null ? tagDetail.marshaller() : null);
          // Written under the descriptor at index 9, which still carries the userIdCheckLiked
          // argument that refers to the variable.
          writer.writeBoolean($responseFields[9], hasLiked);
          writer.writeObject($responseFields[10], reactionType != null ? reactionType.marshaller() : null);
          writer.writeObject($responseFields[11], userInfo != null ? userInfo.marshaller() : null);
          writer.writeObject($responseFields[12], shareMsg != null ? shareMsg.marshaller() : null);
          writer.writeString($responseFields[13], firebaseDateStr);
          writer.writeBoolean($responseFields[14], displayCampaignTag);
        }
      };
    }

    /**
     * Nested objects appear through their own cached toString results. Because title and content
     * are included, the string can be long.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "media=" + media + ", "
          + "commentCount=" + commentCount + ", "
          + "reactionCount=" + reactionCount + ", "
          + "title=" + title + ", "
          + "content=" + content + ", "
          + "displayDateStr=" + displayDateStr + ", "
          + "postId=" + postId + ", "
          + "tagDetail=" + tagDetail + ", "
          + "hasLiked=" + hasLiked + ", "
          + "reactionType=" + reactionType + ", "
          + "userInfo=" + userInfo + ", "
          + "shareMsg=" + shareMsg + ", "
          + "firebaseDateStr=" + firebaseDateStr + ", "
          + "displayCampaignTag=" + displayCampaignTag
          + "}";
      }
      return $toString;
    }

    /**
     * Compares every field. __typename and postId are compared directly because the constructor
     * forbids null; all other fields are compared null-aware. Nested objects use their own equals,
     * so the comparison runs down the whole entry.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List) {
        List that = (List) o;
        return this.__typename.equals(that.__typename)
         && ((this.media == null) ? (that.media == null) : this.media.equals(that.media))
         && ((this.commentCount == null) ? (that.commentCount == null) : this.commentCount.equals(that.commentCount))
         && ((this.reactionCount == null) ? (that.reactionCount == null) : this.reactionCount.equals(that.reactionCount))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.displayDateStr == null) ? (that.displayDateStr == null) : this.displayDateStr.equals(that.displayDateStr))
         && this.postId.equals(that.postId)
         && ((this.tagDetail == null) ? (that.tagDetail == null) : this.tagDetail.equals(that.tagDetail))
         && ((this.hasLiked == null) ? (that.hasLiked == null) : this.hasLiked.equals(that.hasLiked))
         && ((this.reactionType == null) ? (that.reactionType == null) : this.reactionType.equals(that.reactionType))
         && ((this.userInfo == null) ? (that.userInfo == null) : this.userInfo.equals(that.userInfo))
         && ((this.shareMsg == null) ? (that.shareMsg == null) : this.shareMsg.equals(that.shareMsg))
         && ((this.firebaseDateStr == null) ? (that.firebaseDateStr == null) : this.firebaseDateStr.equals(that.firebaseDateStr))
         && ((this.displayCampaignTag == null) ? (that.displayCampaignTag == null) : this.displayCampaignTag.equals(that.displayCampaignTag));
      }
      return false;
    }

    /**
     * Uses the same multiply-then-XOR scheme over the same fifteen fields, in the same order
     * equals checks them, so equal entries get equal hashes. Nested objects add their own cached
     * hashes, and each null field adds 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (displayDateStr == null) ? 0 : displayDateStr.hashCode();
        h *= 1000003;
        h ^= postId.hashCode();
        h *= 1000003;
        h ^= (tagDetail == null) ? 0 : tagDetail.hashCode();
        h *= 1000003;
        h ^= (hasLiked == null) ? 0 : hasLiked.hashCode();
        h *= 1000003;
        h ^= (reactionType == null) ? 0 : reactionType.hashCode();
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
     * Holds one Mapper per nested object type. The outer Mapper creates a single List.Mapper, so
     * these child mappers are reused for every entry of a listing.
     */
    public static final class Mapper implements ResponseFieldMapper<List> {
      final Media.Mapper mediaFieldMapper = new Media.Mapper();

      final TagDetail.Mapper tagDetailFieldMapper = new TagDetail.Mapper();

      final ReactionType.Mapper reactionTypeFieldMapper = new ReactionType.Mapper();

      final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

      final ShareMsg.Mapper shareMsgFieldMapper = new ShareMsg.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readObject passes the callback a reader for the nested media object. The media Mapper
        // then reads its fields relative to that object, not to the entry.
        final Media media = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Media>() {
          @Override
          public Media read(ResponseReader reader) {
            return mediaFieldMapper.map(reader);
          }
        });
        final Integer commentCount = reader.readInt($responseFields[2]);
        final Integer reactionCount = reader.readInt($responseFields[3]);
        final String title = reader.readString($responseFields[4]);
        final String content = reader.readString($responseFields[5]);
        final String displayDateStr = reader.readString($responseFields[6]);
        // The generic result of readCustomType is assigned to String. The value produced for the
        // ID custom type must therefore be a String, or the assignment fails with a
        // ClassCastException.
        final String postId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final TagDetail tagDetail = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<TagDetail>() {
          @Override
          public TagDetail read(ResponseReader reader) {
            return tagDetailFieldMapper.map(reader);
          }
        });
        // Read with the descriptor at index 9, whose argument map names the checkStatusUserId
        // variable.
        final Boolean hasLiked = reader.readBoolean($responseFields[9]);
        final ReactionType reactionType = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<ReactionType>() {
          @Override
          public ReactionType read(ResponseReader reader) {
            return reactionTypeFieldMapper.map(reader);
          }
        });
        final UserInfo userInfo = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<UserInfo>() {
          @Override
          public UserInfo read(ResponseReader reader) {
            return userInfoFieldMapper.map(reader);
          }
        });
        final ShareMsg shareMsg = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<ShareMsg>() {
          @Override
          public ShareMsg read(ResponseReader reader) {
            return shareMsgFieldMapper.map(reader);
          }
        });
        final String firebaseDateStr = reader.readString($responseFields[13]);
        final Boolean displayCampaignTag = reader.readBoolean($responseFields[14]);
        // Arguments follow the constructor's parameter order. Swapping two values of the same
        // type, such as title and content or the two date strings, would still compile but would
        // put data in the wrong field.
        return new List(__typename, media, commentCount, reactionCount, title, content, displayDateStr, postId, tagDetail, hasLiked, reactionType, userInfo, shareMsg, firebaseDateStr, displayCampaignTag);
      }
    }
  }

  /**
   * Media container of one entry: __typename plus a nullable list of List1 items, each wrapping
   * cmuMedia fragment data. Its reading, writing, equality and hashing follow the same pattern as
   * the outer class, with List1 in place of List.
   */
  public static class Media {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required; the constructor rejects null.
     */
    final String __typename;

    /**
     * Nullable list of media items; individual items may also be null.
     */
    final java.util.List<List1> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only __typename and stores the list reference as given.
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
     * Writes __typename, then each media item through its marshaller. Null items are passed to
     * writeObject as null so that their positions are kept.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((List1) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * The list prints through its own toString, which includes each item's cached string.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Media{"
          + "__typename=" + __typename + ", "
          + "list=" + list
          + "}";
      }
      return $toString;
    }

    /**
     * __typename is compared directly; the list comparison is null-aware, so two null lists are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Media) {
        Media that = (Media) o;
        return this.__typename.equals(that.__typename)
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    /**
     * A null list adds 0 after the second multiplication, in the same order equals uses.
     */
    @Override
    public int hashCode() {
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
     * Reuses one List1.Mapper for every element of the media list.
     */
    public static final class Mapper implements ResponseFieldMapper<Media> {
      final List1.Mapper listFieldMapper = new List1.Mapper();

      @Override
      public Media map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as a nested object and passed to the shared List1.Mapper.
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
        return new Media(__typename, list);
      }
    }
  }

  /**
   * One media item: __typename plus the cmuMedia fragment data, which the response places at the
   * same level. It has no scalar fields of its own besides __typename; everything else comes
   * through Fragments.
   */
  public static class List1 {
    /**
     * marshaller() and Mapper.map use only entry 0. The fragment's descriptor sits in
     * Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required; the constructor rejects null, so every List1 carries its fragment data and equals
     * and hashCode use it without a null check.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null; either one being null makes construction fail.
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
     * Writes __typename and then lets the Fragments marshaller write into the same writer. The
     * fragment's fields therefore land in the same object as __typename, not in a nested one.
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
      // Both fields are non-null by construction, so they are compared without null checks.
      if (o instanceof List1) {
        List1 that = (List1) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Combines __typename and fragments; neither can be null, so there is no 0 fallback here.
     */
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
     * Passes the same reader to the Fragments mapper, not a nested one, because a fragment spread
     * adds its fields to the current object.
     */
    public static final class Mapper implements ResponseFieldMapper<List1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public List1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new List1(__typename, fragments);
      }
    }

    /**
     * Holder for the fragments spread into a media item; here that is only cmuMedia. It is kept
     * apart from List1's own fields so the fragment type can be handed around on its own.
     */
    public static class Fragments {
      final CmuMedia cmuMedia;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a null cmuMedia. If reading the fragment yields nothing, building Fragments, and
       * with it List1, fails.
       */
      public Fragments(CmuMedia cmuMedia) {
        this.cmuMedia = Utils.checkNotNull(cmuMedia, "cmuMedia == null");
      }

      public CmuMedia cmuMedia() {
        return this.cmuMedia;
      }

      /**
       * writeFragment lets the CmuMedia marshaller write its fields into the current object.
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
          // Equality depends only on the wrapped cmuMedia value.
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
       * Reads the cmuMedia fragment from the reader of the enclosing media item.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single fragment descriptor, made by forFragment with no conditions, that is passed
         * to readFragment below.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuMedia.Mapper cmuMediaFieldMapper = new CmuMedia.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment calls the callback with a reader for the current object, and the CmuMedia
          // mapper reads its fields from there.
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
   * Tags of one entry: __typename plus two independent nullable lists, mainTags and subTags. Each
   * list is read and written element by element through its element type's Mapper and marshaller.
   */
  public static class TagDetail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("mainTags", "mainTags", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subTags", "subTags", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required; the constructor rejects null.
     */
    final String __typename;

    /**
     * Nullable list of main tags; its elements may be null.
     */
    final java.util.List<MainTag> mainTags;

    /**
     * Nullable list of sub tags; its elements may be null.
     */
    final java.util.List<SubTag> subTags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only __typename and stores both list references as given.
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
     * Writes __typename, then all of mainTags, then all of subTags, matching array indices 0, 1
     * and 2.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each main tag is written through its marshaller; null elements go to writeObject as
          // null.
          writer.writeList($responseFields[1], mainTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((MainTag) item).marshaller() : null);
              }
            }
          });
          // Same per-element writing for subTags, cast to SubTag.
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
      // __typename is compared directly; each list is compared null-aware, so two null lists
      // match.
      if (o instanceof TagDetail) {
        TagDetail that = (TagDetail) o;
        return this.__typename.equals(that.__typename)
         && ((this.mainTags == null) ? (that.mainTags == null) : this.mainTags.equals(that.mainTags))
         && ((this.subTags == null) ? (that.subTags == null) : this.subTags.equals(that.subTags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes __typename, mainTags and subTags in that order; each null list adds 0.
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
     * Holds one mapper per element type. Each is reused for every element of its list and, through
     * the shared TagDetail.Mapper, across entries.
     */
    public static final class Mapper implements ResponseFieldMapper<TagDetail> {
      final MainTag.Mapper mainTagsFieldMapper = new MainTag.Mapper();

      final SubTag.Mapper subTagsFieldMapper = new SubTag.Mapper();

      @Override
      public TagDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each main tag is read as a nested object and handed to the shared MainTag.Mapper.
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
        // Same per-element reading for subTags, through the shared SubTag.Mapper.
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
   * A main tag in which __typename, id and name are all required. The constructor rejects any
   * null, so equals and hashCode use all three without null checks.
   */
  public static class MainTag {
    /**
     * All three entries have the optional flag false. id at index 1 is the custom-typed entry that
     * is cast in marshaller() and Mapper.map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null id or name from the response makes this constructor throw, which makes reading the
     * enclosing TagDetail fail as well.
     */
    public MainTag(String __typename, String id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast works only because entry 1 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MainTag{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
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
        // All three fields are compared directly, since none can be null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-then-XOR scheme over __typename, id and name, with no 0 fallback because
      // none is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MainTag> {
      @Override
      public MainTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID custom type's value is assigned to String, so it must come back as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new MainTag(__typename, id, name);
      }
    }
  }

  /**
   * A sub tag with two required fields, __typename and name. Unlike MainTag it has no id.
   */
  public static class SubTag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null; a missing name in the response makes construction fail.
     */
    public SubTag(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SubTag{"
          + "__typename=" + __typename + ", "
          + "name=" + name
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
        // Both fields are non-null, so they are compared directly.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name);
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
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two required strings in array order and passes them to the null-checking
     * constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<SubTag> {
      @Override
      public SubTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new SubTag(__typename, name);
      }
    }
  }

  /**
   * Reaction data of an entry: __typename plus an optional payload object that holds the list of
   * reaction items.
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
     * Checks only __typename; payload may be null.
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
     * A null payload is passed to writeObject as null; otherwise the payload's marshaller writes
     * the nested object.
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
        // The payload comparison is null-aware and delegates to Payload.equals, which compares the
        // item lists.
        return this.__typename.equals(that.__typename)
         && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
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
        h ^= (payload == null) ? 0 : payload.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one Payload.Mapper, reused for every reactionType that this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ReactionType> {
      final Payload.Mapper payloadFieldMapper = new Payload.Mapper();

      @Override
      public ReactionType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback receives a reader for the nested payload object.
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
   * Reaction payload: __typename plus a nullable list of Item elements, any of which may be null.
   */
  public static class Payload {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final java.util.List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the items list reference as given; only __typename is checked.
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
          // The ListWriter parameter named items shadows the field of the same name. Inside write
          // it refers to the list the writer hands in.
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
        // The item list is compared null-aware, and then element by element through the list's
        // equals.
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
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses one Item.Mapper for every element of items.
     */
    public static final class Mapper implements ResponseFieldMapper<Payload> {
      final Item.Mapper itemsFieldMapper = new Item.Mapper();

      @Override
      public Payload map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as a nested object and handed to the shared Item.Mapper.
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
   * A single reaction item: required __typename and a nullable reactionTypeId string.
   */
  public static class Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reactionTypeId", "reactionTypeId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String reactionTypeId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; reactionTypeId may be null.
     */
    public Item(String __typename, String reactionTypeId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reactionTypeId = reactionTypeId;
    }

    public String __typename() {
      return this.__typename;
    }

    public String reactionTypeId() {
      return this.reactionTypeId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], reactionTypeId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "reactionTypeId=" + reactionTypeId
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
        // reactionTypeId is compared null-aware, so two items with no id and the same __typename
        // are equal.
        return this.__typename.equals(that.__typename)
         && ((this.reactionTypeId == null) ? (that.reactionTypeId == null) : this.reactionTypeId.equals(that.reactionTypeId));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read as a plain string, not through a custom type, unlike the ID fields elsewhere in
        // this file.
        final String reactionTypeId = reader.readString($responseFields[1]);
        return new Item(__typename, reactionTypeId);
      }
    }
  }

  /**
   * Author data of an entry: __typename, id, name, imagePath and a nested level. Unlike MainTag,
   * its id is optional (flag true), so only __typename is required.
   */
  public static class UserInfo {
    /**
     * Index 1 is the custom-typed id and index 4 the nested level object. marshaller() and
     * Mapper.map rely on those positions for the cast and for the nested read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imagePath", "imagePath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("level", "level", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Nullable id of the ID custom type, held as a String.
     */
    final String id;

    final String name;

    final String imagePath;

    /**
     * Nested level carrying the levelImage fragment; null when the response has no level.
     */
    final Level level;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only __typename; id, name, imagePath and level may all be null.
     */
    public UserInfo(String __typename, String id, String name, String imagePath, Level level) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.imagePath = imagePath;
      this.level = level;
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

    public String imagePath() {
      return this.imagePath;
    }

    public Level level() {
      return this.level;
    }

    /**
     * Writes the five fields in array order, id through writeCustom with its ID descriptor. A null
     * level is passed to writeObject as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast depends on entry 1 having been built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], imagePath);
          writer.writeObject($responseFields[4], level != null ? level.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserInfo{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "imagePath=" + imagePath + ", "
          + "level=" + level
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
        // __typename is compared directly; the four nullable fields are compared null-aware, with
        // level delegating to Level.equals.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.imagePath == null) ? (that.imagePath == null) : this.imagePath.equals(that.imagePath))
         && ((this.level == null) ? (that.level == null) : this.level.equals(that.level));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the five fields in the same order equals checks them; each null field adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (imagePath == null) ? 0 : imagePath.hashCode();
        h *= 1000003;
        h ^= (level == null) ? 0 : level.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserInfo> {
      /**
       * Owns one Level.Mapper, reused for every user this mapper reads.
       */
      final Level.Mapper levelFieldMapper = new Level.Mapper();

      @Override
      public UserInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The generic result is assigned to String, so the ID custom type must yield a String
        // here; a null id is allowed.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String imagePath = reader.readString($responseFields[3]);
        // The callback receives a reader for the nested level object. The Level mapper then reads
        // the __typename and the levelImage fragment from it.
        final Level level = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Level>() {
          @Override
          public Level read(ResponseReader reader) {
            return levelFieldMapper.map(reader);
          }
        });
        return new UserInfo(__typename, id, name, imagePath, level);
      }
    }
  }

  /**
   * A user's level: __typename plus the levelImage fragment data at the same level in the
   * response. It is built like List1 with its cmuMedia fragment, but wraps LevelImage.
   */
  public static class Level {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required; the constructor rejects null, so every Level carries its levelImage data.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null; a missing fragment makes construction fail.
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
     * Writes __typename, then lets the fragment marshaller write levelImage's fields into the same
     * object.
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
        // Both fields are non-null, so they are compared directly.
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

    public static final class Mapper implements ResponseFieldMapper<Level> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Hands the same reader, not a nested one, to the Fragments mapper, because the levelImage
       * spread adds fields to the current level object.
       */
      @Override
      public Level map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Level(__typename, fragments);
      }
    }

    /**
     * Holder for the fragments spread into a level; here only levelImage.
     */
    public static class Fragments {
      final LevelImage levelImage;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a null levelImage, so a level without fragment data cannot be built.
       */
      public Fragments(LevelImage levelImage) {
        this.levelImage = Utils.checkNotNull(levelImage, "levelImage == null");
      }

      public LevelImage levelImage() {
        return this.levelImage;
      }

      /**
       * writeFragment lets the LevelImage marshaller write its fields into the current object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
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
          // Equality depends only on the wrapped levelImage value.
          return this.levelImage.equals(that.levelImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= levelImage.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single fragment descriptor, made by forFragment with no conditions, that is passed
         * to readFragment below.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final LevelImage.Mapper levelImageFieldMapper = new LevelImage.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment calls the callback with a reader for the current object, and the
          // LevelImage mapper reads its fields from there.
          final LevelImage levelImage = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LevelImage>() {
            @Override
            public LevelImage read(ResponseReader reader) {
              return levelImageFieldMapper.map(reader);
            }
          });
          return new Fragments(levelImage);
        }
      }
    }
  }

  /**
   * Share data of an entry: required __typename followed by three nullable strings, title, url and
   * remark.
   */
  public static class ShareMsg {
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
     * Writes the four strings in array order, index 0 to 3.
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
        // __typename is compared directly; the three nullable strings are compared null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.remark == null) ? (that.remark == null) : this.remark.equals(that.remark));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes __typename, title, url and remark in that order; each null string adds 0.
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
     * Reads the four strings in array order and passes them in constructor order, which is the
     * same order.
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
