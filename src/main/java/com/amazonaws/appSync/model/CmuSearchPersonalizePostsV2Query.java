/*
 * Builds one GraphQL query that fetches a paged, personalised listing of posts, sends its
 * variables, and maps the JSON reply back into immutable Java objects. Callers fill a Builder or
 * call the constructor, which checks the required strings and packs all values into a Variables
 * object. composeRequestBody hands this query's variables, minified text and operation id to
 * Apollo's body composer. On the way back, parse runs SimpleOperationResponseParser with
 * Data.Mapper, which hands off to SearchPersonalizePostsV2.Mapper and then Fragments.Mapper, so
 * the shared CmuPostListingDefault mapper reads the body of the listing. Each value class caches
 * its toString and hash code after first use.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.fragment.CmuPostListingDefault;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CmuSearchPersonalizePostsV2Query implements Query<CmuSearchPersonalizePostsV2Query.Data, CmuSearchPersonalizePostsV2Query.Data, CmuSearchPersonalizePostsV2Query.Variables> {
  /**
   * Returned unchanged by operationId(), which is how the request composer and callers get the
   * operation's identifier.
   */
  public static final String OPERATION_ID = "532c3b2eab6f87fdf73988da7db2488bdd00f3c54a20be42847d7ac97aebd093";

  /**
   * Minified once when the class loads. Every $ variable here must match a key written by
   * Variables, or the server sees it as missing. The single checkStatusUserId value is sent as
   * readerUserId and also as the argument of every hasFollowed, hasLiked and hasBookmarked field.
   * So one user id drives both the search and the per-post status flags. $pageVisitCount is the
   * only variable without "!", which is why it alone is wrapped in Input.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CmuSearchPersonalizePostsV2($page: Int!, $size: Int!, $checkStatusUserId: String!, $deviceId: String!, $lastExecuteDate: String!, $pageVisitCount: Int) {\n  searchPersonalizePostsV2(page: $page, size: $size, readerUserId: $checkStatusUserId, deviceId: $deviceId, lastExecuteDate: $lastExecuteDate, pageVisitCount: $pageVisitCount) {\n    __typename\n    ...cmuPostListingDefault\n    lastExecuteDate\n  }\n}\nfragment cmuPostListingDefault on SearchPostListing {\n  __typename\n  list {\n    __typename\n    media {\n      __typename\n      list {\n        __typename\n        ...cmuMedia\n      }\n    }\n    commentCount\n    reactionCount\n    content\n    displayDateStr\n    postDate\n    postId\n    title\n    tagDetail {\n      __typename\n      mainTags {\n        __typename\n        ...cmuTagBase\n        hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n      }\n      subTags {\n        __typename\n        ...cmuTagBase\n      }\n    }\n    hasLiked(userIdCheckLiked: $checkStatusUserId)\n    hasBookmarked(userIdCheckBookmarked: $checkStatusUserId)\n    locationFullAddress\n    latitude\n    longitude\n    locationName\n    reactionType {\n      __typename\n      payload {\n        __typename\n        items {\n          __typename\n          reactionTypeId\n          icon\n          name\n          activate\n        }\n      }\n    }\n    updatedAt\n    userInfo {\n      __typename\n      ...baseUserInfoWithBadges\n      hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n      level {\n        __typename\n        ...levelImage\n      }\n    }\n    shareMsg {\n      __typename\n      title\n      url\n      remark\n    }\n    firebaseDateStr\n    displayCampaignTag\n  }\n}\nfragment baseUserInfoWithBadges on UserInfo {\n  __typename\n  id\n  name\n  imagePath\n  badges {\n    __typename\n    list {\n      __typename\n      wear\n      badgeDetail {\n        __typename\n        id\n        ...cmuBadgeOnlyImage\n      }\n    }\n  }\n  verifiedBadge\n}\nfragment cmuBadgeOnlyImage on BadgeDetail {\n  __typename\n  badgeImgInfo {\n    __typename\n    imageURL\n    width\n    height\n  }\n}\nfragment cmuMedia on MediaItems {\n  __typename\n  height\n  width\n  mediaId\n  mediaType\n  src\n  thumbnailUrl\n  matomo_ma_ti\n}\nfragment cmuTagBase on Tag {\n  __typename\n  type\n  name\n  id\n  tagImgInfo {\n    __typename\n    imageURL\n    width\n    height\n  }\n  badges {\n    __typename\n    ...cmuBadge\n  }\n  level {\n    __typename\n    ...levelImage\n  }\n  unusedFields\n  hashtagSuggestion\n  verifiedBadge\n}\nfragment cmuBadge on BadgeDetail {\n  __typename\n  id\n  name\n  description\n  tagId\n  badgeImgInfo {\n    __typename\n    imageURL\n    width\n    height\n  }\n}\nfragment levelImage on Level {\n  __typename\n  level\n  imgInfo {\n    __typename\n    imageURL\n    width\n    height\n  }\n}");

  /**
   * Its name must match the name declared after "query" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchPersonalizePostsV2";
    }
  };

  /**
   * Set once in the constructor and never replaced, so one query object always sends the same
   * values.
   */
  private final CmuSearchPersonalizePostsV2Query.Variables variables;

  /**
   * page and size are primitives with no range check, so 0 or negative numbers pass straight
   * through. A null for any of the three strings, or for pageVisitCount itself, throws at once. To
   * leave pageVisitCount out, pass Input.absent() rather than null.
   */
  public CmuSearchPersonalizePostsV2Query(
      int page, 
      int size, 
      String checkStatusUserId, 
      String deviceId, 
      String lastExecuteDate, 
      Input<Integer> pageVisitCount) {
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(deviceId, "deviceId == null");
    Utils.checkNotNull(lastExecuteDate, "lastExecuteDate == null");
    Utils.checkNotNull(pageVisitCount, "pageVisitCount == null");
    variables = new CmuSearchPersonalizePostsV2Query.Variables(page, size, checkStatusUserId, deviceId, lastExecuteDate, pageVisitCount);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuSearchPersonalizePostsV2Query.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuSearchPersonalizePostsV2Query.Data> responseFieldMapper() {
    // A fresh mapper per call. It builds its child mappers as fields, so one mapper instance
    // reuses them for the whole response.
    return new CmuSearchPersonalizePostsV2Query.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchPersonalizePostsV2Query.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other parse overloads all end here, so the response parsing lives in one place.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchPersonalizePostsV2Query.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, which is a BufferedSource, so byte input takes the same
    // path as streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchPersonalizePostsV2Query.Data> parse(final BufferedSource source) throws
      IOException {
    // Uses ScalarTypeAdapters.DEFAULT for callers that register no custom scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchPersonalizePostsV2Query.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false and true turn automatic persisted queries off and put the full query text in
    // the body. So by default every request carries QUERY_DOCUMENT.
    return OperationRequestBodyComposer.compose(CmuSearchPersonalizePostsV2Query.this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(CmuSearchPersonalizePostsV2Query.this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean
      withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example sending only the operation id once the server
    // already knows the query.
    return OperationRequestBodyComposer.compose(CmuSearchPersonalizePostsV2Query.this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(CmuSearchPersonalizePostsV2Query.Data data) {
    // The query's data type and its wrapped type are both Data, so nothing is converted.
    return data;
  }

  /**
   * Keeps each value twice: as typed fields, which the marshaller writes, and in valueMap, which
   * backs the map view. Both must list the same keys under the same rules.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists page, size, checkStatusUserId,
     * deviceId, lastExecuteDate and then pageVisitCount. It is transient, so Java serialization
     * skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final int size;

    private final String checkStatusUserId;

    private final String deviceId;

    private final String lastExecuteDate;

    private final Input<Integer> pageVisitCount;

    Variables(int page, int size, String checkStatusUserId, String deviceId,
        String lastExecuteDate, Input<Integer> pageVisitCount) {
      this.page = page;
      this.size = size;
      this.checkStatusUserId = checkStatusUserId;
      this.deviceId = deviceId;
      this.lastExecuteDate = lastExecuteDate;
      this.pageVisitCount = pageVisitCount;
      this.valueMap.put("page", page);
      this.valueMap.put("size", size);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("deviceId", deviceId);
      this.valueMap.put("lastExecuteDate", lastExecuteDate);
      // An absent Input leaves the key out entirely, while a defined Input adds it even when its
      // value is null. For example, Builder.pageVisitCount(null) gives Input.fromNullable(null),
      // whose defined flag is true, so the map holds "pageVisitCount" mapped to null. Never
      // calling the setter keeps Input.absent(), so the key is missing.
      if (pageVisitCount.defined) {
        this.valueMap.put("pageVisitCount", pageVisitCount.value);
      }
    }

    public int page() {
      return page;
    }

    public int size() {
      return size;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    public String deviceId() {
      return deviceId;
    }

    public String lastExecuteDate() {
      return lastExecuteDate;
    }

    public Input<Integer> pageVisitCount() {
      return pageVisitCount;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. They cannot change the values a request will send, yet the
      // view still shows the internal map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller per call. It reads this object's final fields, so every call writes the
      // same values.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes in the same order and under the same names as valueMap, matching the variable
          // names declared in QUERY_DOCUMENT.
          writer.writeInt("page", page);
          writer.writeInt("size", size);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("deviceId", deviceId);
          writer.writeString("lastExecuteDate", lastExecuteDate);
          // Uses the same defined test as the constructor, so the written variables and valueMap
          // agree on whether pageVisitCount appears.
          if (pageVisitCount.defined) {
            writer.writeInt("pageVisitCount", pageVisitCount.value);
          }
        }
      };
    }
  }

  /**
   * The root of a reply. It holds only the searchPersonalizePostsV2 object, which can be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is read by Mapper and written by marshaller. Each argument maps the server's
     * argument name to a variable reference. Note that readerUserId points at the
     * checkStatusUserId variable. The true marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchPersonalizePostsV2", "searchPersonalizePostsV2", new UnmodifiableMapBuilder<String, Object>(6)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("size", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "size")
        .build())
        .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "checkStatusUserId")
        .build())
        .put("deviceId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "deviceId")
        .build())
        .put("lastExecuteDate", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "lastExecuteDate")
        .build())
        .put("pageVisitCount", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pageVisitCount")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the response field is declared nullable and the constructor does not
     * check it.
     */
    final SearchPersonalizePostsV2 searchPersonalizePostsV2;

    /**
     * This and the two hash fields below are lazy caches, declared volatile so other threads can
     * see them once written. Two threads may both compute the value, but all fields are final, so
     * each gets the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchPersonalizePostsV2 searchPersonalizePostsV2) {
      this.searchPersonalizePostsV2 = searchPersonalizePostsV2;
    }

    public SearchPersonalizePostsV2 searchPersonalizePostsV2() {
      return this.searchPersonalizePostsV2;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null listing is written as a null object instead of calling into a marshaller that
          // does not exist.
          writer.writeObject($responseFields[0], searchPersonalizePostsV2 != null ? searchPersonalizePostsV2.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchPersonalizePostsV2=" + searchPersonalizePostsV2
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuSearchPersonalizePostsV2Query.Data) {
        CmuSearchPersonalizePostsV2Query.Data that = (CmuSearchPersonalizePostsV2Query.Data) o;
        // Null-aware comparison: two Data objects whose listing is null compare equal.
        return ((this.searchPersonalizePostsV2 == null) ? (that.searchPersonalizePostsV2 == null) : this.searchPersonalizePostsV2.equals(that.searchPersonalizePostsV2));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts at 1, multiplies by 1000003 and then XORs the field's hash. A null field adds 0,
        // so a Data with no listing hashes to 1000003.
        h *= 1000003;
        h ^= (searchPersonalizePostsV2 == null) ? 0 : searchPersonalizePostsV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every call to map.
       */
      final SearchPersonalizePostsV2.Mapper searchPersonalizePostsV2FieldMapper = new SearchPersonalizePostsV2.Mapper();

      @Override
      public CmuSearchPersonalizePostsV2Query.Data map(ResponseReader reader) {
        // Reads the object under field 0. The nested reader hands the object's contents to the
        // child mapper.
        final SearchPersonalizePostsV2 searchPersonalizePostsV2 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchPersonalizePostsV2>() {
          @Override
          public SearchPersonalizePostsV2 read(ResponseReader reader) {
            return searchPersonalizePostsV2FieldMapper.map(reader);
          }
        });
        return new CmuSearchPersonalizePostsV2Query.Data(searchPersonalizePostsV2);
      }
    }
  }

  /**
   * The listing object itself: its GraphQL type name, the lastExecuteDate the server returns, and
   * the fields shared through the cmuPostListingDefault fragment.
   */
  public static class SearchPersonalizePostsV2 {
    /**
     * Mapper and marshaller use index 0 for __typename and index 1 for lastExecuteDate. The false
     * on __typename marks it as required, and the true on lastExecuteDate lets it be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastExecuteDate", "lastExecuteDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String lastExecuteDate;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchPersonalizePostsV2(String __typename, String lastExecuteDate,
        Fragments fragments) {
      // __typename and fragments must be present, or this throws. lastExecuteDate is accepted as
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lastExecuteDate = lastExecuteDate;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String lastExecuteDate() {
      return this.lastExecuteDate;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], lastExecuteDate);
          // Fragment fields go into the same writer rather than a nested object, matching how
          // ...cmuPostListingDefault spreads its fields into the listing in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchPersonalizePostsV2{"
          + "__typename=" + __typename + ", "
          + "lastExecuteDate=" + lastExecuteDate + ", "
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
      if (o instanceof SearchPersonalizePostsV2) {
        SearchPersonalizePostsV2 that = (SearchPersonalizePostsV2) o;
        // __typename and fragments are compared directly, since the constructor guarantees they
        // are non-null. Only lastExecuteDate needs a null check.
        return this.__typename.equals(that.__typename)
         && ((this.lastExecuteDate == null) ? (that.lastExecuteDate == null) : this.lastExecuteDate.equals(that.lastExecuteDate))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR step repeated once per field, in declaration order. Changing the
        // order changes the resulting hash.
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (lastExecuteDate == null) ? 0 : lastExecuteDate.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchPersonalizePostsV2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchPersonalizePostsV2 map(ResponseReader reader) {
        // All three reads use the same reader, so the fragment mapper sees the listing object's
        // own fields. These are the fields the fragment spread places there.
        final String __typename = reader.readString($responseFields[0]);
        final String lastExecuteDate = reader.readString($responseFields[1]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchPersonalizePostsV2(__typename, lastExecuteDate, fragments);
      }
    }

    /**
     * Holds the one fragment spread into the listing. Callers reach the post list through
     * cmuPostListingDefault().
     */
    public static class Fragments {
      final CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostListingDefault cmuPostListingDefault) {
        // Required, so a listing can never be built without its post data.
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $fieldMarshaller = cmuPostListingDefault.marshaller();
            // writeFragment merges the fragment's fields into the current object instead of
            // nesting them under a new key.
            writer.writeFragment($fieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuPostListingDefault=" + cmuPostListingDefault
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
          return this.cmuPostListingDefault.equals(that.cmuPostListingDefault);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuPostListingDefault.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Declared with an empty condition list, so no type condition is attached to this fragment
         * read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Passes the current object's reader to the fragment mapper instead of opening a nested
          // object. The result goes straight into the Fragments constructor, which rejects null.
          final CmuPostListingDefault cmuPostListingDefault = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuPostListingDefault>() {
            @Override
            public CmuPostListingDefault read(ResponseReader reader) {
              return cmuPostListingDefaultFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuPostListingDefault);
        }
      }
    }
  }

  /**
   * Fluent, mutable setup for the query. page and size stay 0 unless set, while the three strings
   * stay null, and build rejects them.
   */
  public static final class Builder {
    private int page;

    private int size;

    private String checkStatusUserId;

    private String deviceId;

    private String lastExecuteDate;

    /**
     * Starts as absent, so a builder that never sets pageVisitCount leaves it out of the request
     * entirely.
     */
    private Input<Integer> pageVisitCount = Input.absent();

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder size(int size) {
      this.size = size;
      return this;
    }

    public Builder checkStatusUserId(String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    public Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public Builder lastExecuteDate(String lastExecuteDate) {
      this.lastExecuteDate = lastExecuteDate;
      return this;
    }

    /**
     * Sets the value for pageVisitCount
     */
    public Builder pageVisitCount(Integer pageVisitCount) {
      // fromNullable marks the input as defined even for null. So passing null sends an explicit
      // null, which differs from never calling this method.
      this.pageVisitCount = Input.fromNullable(pageVisitCount);
      return this;
    }

    /**
     * Sets the Input for pageVisitCount
     */
    public Builder pageVisitCountInput(Input<Integer> pageVisitCount) {
      // Takes a ready Input, for example Input.absent() to undo an earlier setter call. A null
      // Input is rejected here rather than at build time.
      this.pageVisitCount = Utils.checkNotNull(pageVisitCount, "pageVisitCount == null");
      return this;
    }

    /**
     * Fails before construction if any required string was never set. page and size are not
     * checked, so a missing setter silently sends 0.
     */
    public CmuSearchPersonalizePostsV2Query build() {
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(deviceId, "deviceId == null");
      Utils.checkNotNull(lastExecuteDate, "lastExecuteDate == null");
      return new CmuSearchPersonalizePostsV2Query(page, size, checkStatusUserId, deviceId, lastExecuteDate, pageVisitCount);
    }
  }
}
