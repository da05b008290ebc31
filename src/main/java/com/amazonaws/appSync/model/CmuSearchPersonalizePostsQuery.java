/*
 * Defines a GraphQL query that asks the server for a page of post listings and turns the JSON
 * reply into typed objects. Callers fill a Builder or call the constructor; the arguments become
 * an immutable Variables object whose value map and marshaller supply the request variables, and
 * composeRequestBody hands the query, its document and those variables to Apollo's
 * OperationRequestBodyComposer. On the way back, parse gives the reply to
 * SimpleOperationResponseParser, which drives Data.Mapper, then SearchPersonalizePosts.Mapper,
 * then Fragments.Mapper, which hands the listing to CmuPostListingDefault.Mapper. Each response
 * class has a marshaller that writes its fields back in the order its mapper read them, and each
 * caches its toString and hashCode.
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

public final class CmuSearchPersonalizePostsQuery implements Query<CmuSearchPersonalizePostsQuery.Data, CmuSearchPersonalizePostsQuery.Data, CmuSearchPersonalizePostsQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the request body composer reads it from there.
   */
  public static final String OPERATION_ID = "4442475843e27dc500f81b03d8070c02b150683c85a43dc274f20c431c143010";

  /**
   * Minified once, when the class loads. $checkStatusUserId is sent as the root readerUserId
   * argument and is also reused by hasFollowed, hasLiked and hasBookmarked inside the fragments,
   * so one id drives the root argument and every per-user flag. $pageVisitCount is the only
   * variable without "!", which is why it alone is an Input. The fragment definitions follow the
   * query because the spreads refer to them by name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchPersonalizePosts($page: Int!, $size: Int!, $checkStatusUserId: String!, $deviceId: String!, $lastExecuteDate: String!, $pageVisitCount: Int) {\n"
        + "  searchPersonalizePosts(page: $page, size: $size, readerUserId: $checkStatusUserId, deviceId: $deviceId, lastExecuteDate: $lastExecuteDate, pageVisitCount: $pageVisitCount) {\n"
        + "    __typename\n"
        + "    ...cmuPostListingDefault\n"
        + "    lastExecuteDate\n"
        + "  }\n"
        + "}\n"
        + "fragment cmuPostListingDefault on SearchPostListing {\n"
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
        + "}\n"
        + "fragment baseUserInfoWithBadges on UserInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  imagePath\n"
        + "  badges {\n"
        + "    __typename\n"
        + "    list {\n"
        + "      __typename\n"
        + "      wear\n"
        + "      badgeDetail {\n"
        + "        __typename\n"
        + "        id\n"
        + "        ...cmuBadgeOnlyImage\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  verifiedBadge\n"
        + "}\n"
        + "fragment cmuBadgeOnlyImage on BadgeDetail {\n"
        + "  __typename\n"
        + "  badgeImgInfo {\n"
        + "    __typename\n"
        + "    imageURL\n"
        + "    width\n"
        + "    height\n"
        + "  }\n"
        + "}\n"
        + "fragment cmuMedia on MediaItems {\n"
        + "  __typename\n"
        + "  height\n"
        + "  width\n"
        + "  mediaId\n"
        + "  mediaType\n"
        + "  src\n"
        + "  thumbnailUrl\n"
        + "  matomo_ma_ti\n"
        + "}\n"
        + "fragment cmuTagBase on Tag {\n"
        + "  __typename\n"
        + "  type\n"
        + "  name\n"
        + "  id\n"
        + "  tagImgInfo {\n"
        + "    __typename\n"
        + "    imageURL\n"
        + "    width\n"
        + "    height\n"
        + "  }\n"
        + "  badges {\n"
        + "    __typename\n"
        + "    ...cmuBadge\n"
        + "  }\n"
        + "  level {\n"
        + "    __typename\n"
        + "    ...levelImage\n"
        + "  }\n"
        + "  unusedFields\n"
        + "  hashtagSuggestion\n"
        + "  verifiedBadge\n"
        + "}\n"
        + "fragment cmuBadge on BadgeDetail {\n"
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
        + "}\n"
        + "fragment levelImage on Level {\n"
        + "  __typename\n"
        + "  level\n"
        + "  imgInfo {\n"
        + "    __typename\n"
        + "    imageURL\n"
        + "    width\n"
        + "    height\n"
        + "  }\n"
        + "}"
    );

  /**
   * Must match the operation name written after "query" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchPersonalizePosts";
    }
  };

  /**
   * Set once in the constructor, so each query instance always sends the same variables.
   */
  private final CmuSearchPersonalizePostsQuery.Variables variables;

  /**
   * page and size are primitives and cannot be null; the four object arguments are checked and a
   * null one fails at once with the given message. pageVisitCount must be an Input, never null:
   * pass Input.absent() to leave it out. No range check is made, so a zero or negative page or
   * size reaches the server unchanged.
   */
  public CmuSearchPersonalizePostsQuery(int page, int size, String checkStatusUserId,
      String deviceId, String lastExecuteDate,
      Input<Integer> pageVisitCount) {
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(deviceId, "deviceId == null");
    Utils.checkNotNull(lastExecuteDate, "lastExecuteDate == null");
    Utils.checkNotNull(pageVisitCount, "pageVisitCount == null");
    variables = new CmuSearchPersonalizePostsQuery.Variables(page, size, checkStatusUserId, deviceId, lastExecuteDate, pageVisitCount);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuSearchPersonalizePostsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuSearchPersonalizePostsQuery.Data> responseFieldMapper() {
    // A new mapper is made on each call, together with its nested sub-mappers.
    return new CmuSearchPersonalizePostsQuery.Data.Mapper();
  }

  public static CmuSearchPersonalizePostsQuery.Builder builder() {
    return new CmuSearchPersonalizePostsQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchPersonalizePostsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here: ByteString input is first wrapped in a Buffer, and a missing
    // adapter set becomes ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchPersonalizePostsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writing the bytes into an okio Buffer turns them into a BufferedSource, so the byte form
    // reuses the source-based path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchPersonalizePostsQuery.Data> parse(BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchPersonalizePostsQuery.Data> parse(ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags are autoPersistQueries false and withQueryDocument true, so the default body
    // carries the full query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // The same as the one-argument overload, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example to send the operation id without the document
    // text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public CmuSearchPersonalizePostsQuery.Data wrapData(CmuSearchPersonalizePostsQuery.Data data) {
    // Data is both the raw and the wrapped result type of this Query, so no conversion is needed.
    return data;
  }

  /**
   * Fields start at Java defaults: page and size at 0, the three strings at null, pageVisitCount
   * absent. build() rejects the null strings, so their setters must be called, while an unset page
   * or size silently stays 0.
   */
  public static final class Builder {
    private int page;

    private int size;

    private String checkStatusUserId;

    private String deviceId;

    private String lastExecuteDate;

    /**
     * Absent means the variable is left out of the request entirely, which differs from sending an
     * explicit null.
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

    public Builder pageVisitCount(Integer pageVisitCount) {
      // Input.fromNullable marks the value as defined even when it is null, so passing null sends
      // pageVisitCount as null instead of leaving it out.
      this.pageVisitCount = Input.fromNullable(pageVisitCount);
      return this;
    }

    public Builder pageVisitCountInput(Input<Integer> pageVisitCount) {
      // Accepts either an absent or a defined Input, but rejects a null wrapper.
      this.pageVisitCount = Utils.checkNotNull(pageVisitCount, "pageVisitCount == null");
      return this;
    }

    public CmuSearchPersonalizePostsQuery build() {
      // These repeat the constructor's checks, so an unset field fails at build time with a
      // message naming that field.
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(deviceId, "deviceId == null");
      Utils.checkNotNull(lastExecuteDate, "lastExecuteDate == null");
      return new CmuSearchPersonalizePostsQuery(page, size, checkStatusUserId, deviceId, lastExecuteDate, pageVisitCount);
    }
  }

  /**
   * Holds the six values twice: as fields that feed the getters and the marshaller, and in
   * valueMap for callers that read variables by name.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the keys in insertion order, which matches the order of the marshaller's
     * writes; being transient, it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final int size;

    private final String checkStatusUserId;

    private final String deviceId;

    private final String lastExecuteDate;

    private final Input<Integer> pageVisitCount;

    /**
     * No null checks are made here; the enclosing query's constructor performs them before calling
     * this.
     */
    Variables(int page, final int size, final String checkStatusUserId,
        final String deviceId, final String lastExecuteDate,
        final Input<Integer> pageVisitCount) {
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
      // Only a defined Input adds the key. With Input.absent() the map has five keys; with
      // Input.fromNullable(3) it has six, the last being "pageVisitCount" mapped to 3.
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
      // Callers get a read-only view, so they cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // These names must match the $ variables in QUERY_DOCUMENT: the variable is named
          // checkStatusUserId even though the server argument it feeds is readerUserId.
          writer.writeInt("page", page);
          writer.writeInt("size", size);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("deviceId", deviceId);
          writer.writeString("lastExecuteDate", lastExecuteDate);
          // Mirrors the value map: an absent Input writes nothing, and a defined one writes its
          // value, which can be null.
          if (pageVisitCount.defined) {
            writer.writeInt("pageVisitCount", pageVisitCount.value);
          }
        }
      };
    }
  }

  /**
   * Root of the reply, holding the single searchPersonalizePosts object.
   */
  public static class Data implements Operation.Data {
    /**
     * Each argument points at a query variable by name, and readerUserId points at
     * checkStatusUserId. The true flag marks the field as optional, so searchPersonalizePosts may
     * be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchPersonalizePosts", "searchPersonalizePosts", new UnmodifiableMapBuilder<String, Object>(6)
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
     * May be null, matching the optional response field above.
     */
    final SearchPersonalizePosts searchPersonalizePosts;

    /**
     * This cache and the two hash fields are filled lazily. Two threads may both compute a value,
     * but they get the same result because the data it depends on is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchPersonalizePosts searchPersonalizePosts) {
      this.searchPersonalizePosts = searchPersonalizePosts;
    }

    public SearchPersonalizePosts searchPersonalizePosts() {
      return this.searchPersonalizePosts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object, not skipped.
          writer.writeObject($responseFields[0], searchPersonalizePosts != null ? searchPersonalizePosts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchPersonalizePosts=" + searchPersonalizePosts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both children are null or the children are equal.
        return ((this.searchPersonalizePosts == null) ? (that.searchPersonalizePosts == null) : this.searchPersonalizePosts.equals(that.searchPersonalizePosts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1 times 1000003 and XORs in the child's hash, or 0 when the child is
      // null. A Data with no child therefore hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchPersonalizePosts == null) ? 0 : searchPersonalizePosts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read.
       */
      final SearchPersonalizePosts.Mapper searchPersonalizePostsFieldMapper = new SearchPersonalizePosts.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is scoped to the searchPersonalizePosts object, so the child mapper
        // reads that object's fields and not the root's.
        final SearchPersonalizePosts searchPersonalizePosts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchPersonalizePosts>() {
          @Override
          public SearchPersonalizePosts read(ResponseReader reader) {
                      return searchPersonalizePostsFieldMapper.map(reader);
                    }
        });
        // The child may be null here, which Data accepts.
        return new Data(searchPersonalizePosts);
      }
    }
  }

  /**
   * Holds the root field's own values plus the fields that the cmuPostListingDefault spread brings
   * into the same JSON object.
   */
  public static class SearchPersonalizePosts {
    /**
     * The Mapper and the marshaller use this array by position: index 0 is the required __typename
     * and index 1 is the optional lastExecuteDate. Reordering the entries changes which field each
     * read or write uses.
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

    public SearchPersonalizePosts(String __typename, String lastExecuteDate,
        Fragments fragments) {
      // __typename and fragments are required; lastExecuteDate may be null, matching its optional
      // response field.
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
          // The fragment marshaller writes into the same writer, so the listing fields end up
          // beside __typename and lastExecuteDate rather than in a nested object.
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchPersonalizePosts{"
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
      if (o instanceof SearchPersonalizePosts) {
        SearchPersonalizePosts that = (SearchPersonalizePosts) o;
        // __typename and fragments are never null after construction, so only lastExecuteDate
        // needs a null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.lastExecuteDate == null) ? (that.lastExecuteDate == null) : this.lastExecuteDate.equals(that.lastExecuteDate))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The three hashes are combined in order, multiplying by 1000003 before each XOR; a null
      // lastExecuteDate adds 0 at its step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (lastExecuteDate == null) ? 0 : lastExecuteDate.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchPersonalizePosts> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchPersonalizePosts map(ResponseReader reader) {
        // The reads follow the array order: __typename first, then lastExecuteDate.
        final String __typename = reader.readString($responseFields[0]);
        final String lastExecuteDate = reader.readString($responseFields[1]);
        // The fragment is read from the same reader, because its fields sit in the same JSON
        // object and not under a key of their own.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchPersonalizePosts(__typename, lastExecuteDate, fragments);
      }
    }

    /**
     * Wraps the cmuPostListingDefault spread so the listing can be used through its own fragment
     * type.
     */
    public static class Fragments {
      final CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostListingDefault cmuPostListingDefault) {
        // The constructor rejects null, so a fragment the reader could not produce fails here.
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object instead of
            // writing them under a field name.
            final ResponseFieldMarshaller $fieldMarshaller = cmuPostListingDefault.marshaller();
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
          // Equality and the hash below depend entirely on CmuPostListingDefault's own equals and
          // hashCode.
          return this.cmuPostListingDefault.equals(that.cmuPostListingDefault);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one component, the hash is 1000003 XOR the fragment's hash.
          h ^= cmuPostListingDefault.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The condition list is empty, so no type condition is attached to this fragment read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every read.
         */
        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment reader gives the delegate mapper the current object, from which it reads
          // the listing fields.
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
}
