/*
 * Defines one GraphQL query for the Apollo library: the query text, the variables sent with it,
 * and the immutable model classes its response is mapped into. A caller builds the query with the
 * Builder or the constructor, and the values go into a Variables object. Apollo then calls
 * composeRequestBody, which writes those values through the Variables marshaller next to the query
 * text. A JSON reply goes through parse, which uses responseFieldMapper. Data.Mapper reads the
 * root object, SearchCombinedListPostsByWeighting.Mapper reads __typename and lastExecuteDate, and
 * Fragments.Mapper reads the spread cmuPostListingDefault fragment from that same object level.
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

public final class CmuSearchCombinedListPostsByWeightingQuery implements Query<CmuSearchCombinedListPostsByWeightingQuery.Data, CmuSearchCombinedListPostsByWeightingQuery.Data, CmuSearchCombinedListPostsByWeightingQuery.Variables> {
  /**
   * Fixed identifier for this operation, returned by operationId(); the request composer can send
   * it instead of or beside the query text when autoPersistQueries is requested.
   */
  public static final String OPERATION_ID = "f6c5a990143729e8292e788925d6d444ac272d30f5b859b2f1785c3889b0166f";

  /**
   * Declares five variables: page, size, checkStatusUserId and lastExecuteDate are non-null
   * (Int!/String!), while pageVisitCount is a nullable Int and may be left out. checkStatusUserId
   * is reused as readerUserId and as the argument to every hasFollowed, hasLiked and hasBookmarked
   * field. The root selection reads __typename, then lastExecuteDate, then the fragment spread,
   * which is the order the mappers below read them in. The text is minified once, when the class
   * loads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchCombinedListPostsByWeighting($page: Int!, $size: Int!, $checkStatusUserId: String!, $lastExecuteDate: String!, $pageVisitCount: Int) {\n"
        + "  searchCombinedListPostsByWeighting(page: $page, size: $size, readerUserId: $checkStatusUserId, lastExecuteDate: $lastExecuteDate, pageVisitCount: $pageVisitCount) {\n"
        + "    __typename\n"
        + "    lastExecuteDate\n"
        + "    ...cmuPostListingDefault\n"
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
   * The returned name must match the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchCombinedListPostsByWeighting";
    }
  };

  /**
   * Built once by the constructor and never replaced, so valueMap and marshaller always describe
   * the values given at construction.
   */
  private final CmuSearchCombinedListPostsByWeightingQuery.Variables variables;

  /**
   * page and size are primitives and need no null check. pageVisitCount must still be a non-null
   * Input; pass Input.absent() to leave the variable out of the request entirely.
   */
  public CmuSearchCombinedListPostsByWeightingQuery(int page, int size,
      String checkStatusUserId, String lastExecuteDate, Input<Integer> pageVisitCount) {
    // These checks fail fast with the named message before any Variables object exists, so a query
    // can never hold a null required variable.
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(lastExecuteDate, "lastExecuteDate == null");
    Utils.checkNotNull(pageVisitCount, "pageVisitCount == null");
    variables = new CmuSearchCombinedListPostsByWeightingQuery.Variables(page, size, checkStatusUserId, lastExecuteDate, pageVisitCount);
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuSearchCombinedListPostsByWeightingQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh root mapper each call; it is the first step of the chain Data.Mapper, then
   * SearchCombinedListPostsByWeighting.Mapper, then Fragments.Mapper.
   */
  public ResponseFieldMapper<CmuSearchCombinedListPostsByWeightingQuery.Data> responseFieldMapper() {
    return new CmuSearchCombinedListPostsByWeightingQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchCombinedListPostsByWeightingQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates the JSON reading to Apollo, which drives responseFieldMapper() over the source and
    // applies the given scalar adapters to custom scalar values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchCombinedListPostsByWeightingQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the byte and stream overloads share one parsing
    // path.
    return parse(new Buffer().write(byteString),scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchCombinedListPostsByWeightingQuery.Data> parse(BufferedSource source)
      throws IOException {
    // Uses the library's default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchCombinedListPostsByWeightingQuery.Data> parse(ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
    // full query text together with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose the persisted-query form based on OPERATION_ID and whether to include
    // the query text. The two parameterless overloads above always use false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is both the operation's data type and its wrapped type here, so the object is passed
   * through unchanged.
   */
  public Data wrapData(CmuSearchCombinedListPostsByWeightingQuery.Data data) {
    return data;
  }

  /**
   * Holds the five variable values in two forms: typed accessors for callers, and a name-keyed map
   * plus a marshaller that Apollo uses to write the request's variables object.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so entries come out as page, size, checkStatusUserId,
     * lastExecuteDate, pageVisitCount. transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final int size;

    private final String checkStatusUserId;

    private final String lastExecuteDate;

    private final Input<Integer> pageVisitCount;

    Variables(int page, int size, String checkStatusUserId, String lastExecuteDate,
        Input<Integer> pageVisitCount) {
      this.page = page;
      this.size = size;
      this.checkStatusUserId = checkStatusUserId;
      this.lastExecuteDate = lastExecuteDate;
      this.pageVisitCount = pageVisitCount;
      this.valueMap.put("page", page);
      this.valueMap.put("size", size);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("lastExecuteDate", lastExecuteDate);
      // Only a defined Input adds the key. Input.absent() leaves the key out, while
      // Input.fromNullable(null) is defined with a null value, so the key is present and maps to
      // null. That is the difference between omitting the variable and sending an explicit null.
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

    public String lastExecuteDate() {
      return lastExecuteDate;
    }

    public Input<Integer> pageVisitCount() {
      return pageVisitCount;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same fields as valueMap in the same order with the same defined check. The two
      // must be kept in step whenever a variable is added or renamed.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("page", page);
          writer.writeInt("size", size);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("lastExecuteDate", lastExecuteDate);
          if (pageVisitCount.defined) {
            // The value may be null when the Input was built from a null Integer, so this writes
            // an explicit null rather than skipping the field.
            writer.writeInt("pageVisitCount", pageVisitCount.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response: wraps the single top-level field, and provides mapping in through Mapper
   * and writing back through marshaller.
   */
  public static class Data implements Operation.Data {
    /**
     * One object field whose argument map links each server argument to a query variable by name.
     * For example, readerUserId takes its value from the checkStatusUserId variable. The true flag
     * marks the field as optional, so a null result is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCombinedListPostsByWeighting", "searchCombinedListPostsByWeighting", new UnmodifiableMapBuilder<String, Object>(5)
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
     * May be null, because the root field is declared optional in $responseFields.
     */
    final SearchCombinedListPostsByWeighting searchCombinedListPostsByWeighting;

    /**
     * Lazily built caches for toString and hashCode. volatile makes a cached value written by one
     * thread visible to others; two threads may both compute it, but the fields it is built from
     * are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchCombinedListPostsByWeighting searchCombinedListPostsByWeighting) {
      this.searchCombinedListPostsByWeighting = searchCombinedListPostsByWeighting;
    }

    public SearchCombinedListPostsByWeighting searchCombinedListPostsByWeighting() {
      return this.searchCombinedListPostsByWeighting;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child gives a null marshaller, which makes the writer emit null for the field
          // instead of descending into it.
          writer.writeObject($responseFields[0], searchCombinedListPostsByWeighting != null ? searchCombinedListPostsByWeighting.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchCombinedListPostsByWeighting=" + searchCombinedListPostsByWeighting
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
        return ((this.searchCombinedListPostsByWeighting == null) ? (that.searchCombinedListPostsByWeighting == null) : this.searchCombinedListPostsByWeighting.equals(that.searchCombinedListPostsByWeighting));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1, multiplies by 1000003 and XORs in the field hash. For a null field the
      // result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchCombinedListPostsByWeighting == null) ? 0 : searchCombinedListPostsByWeighting.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SearchCombinedListPostsByWeighting.Mapper searchCombinedListPostsByWeightingFieldMapper = new SearchCombinedListPostsByWeighting.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested ObjectReader runs the child mapper against the field's JSON object; a null
        // field value yields a null child, which Data accepts.
        final SearchCombinedListPostsByWeighting searchCombinedListPostsByWeighting = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCombinedListPostsByWeighting>() {
          @Override
          public SearchCombinedListPostsByWeighting read(ResponseReader reader) {
            return searchCombinedListPostsByWeightingFieldMapper.map(reader);
          }
        });
        return new Data(searchCombinedListPostsByWeighting);
      }
    }
  }

  /**
   * Model of the object returned by searchCombinedListPostsByWeighting: its own two scalar fields
   * plus the fields of the spread fragment, held separately in Fragments.
   */
  public static class SearchCombinedListPostsByWeighting {
    /**
     * The mapper and marshaller use entries 0 and 1 only. __typename is required (optional flag
     * false) and lastExecuteDate is optional (flag true).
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

    public SearchCombinedListPostsByWeighting(String __typename,
        String lastExecuteDate, Fragments fragments) {
      // __typename and fragments are required and rejected when null, while lastExecuteDate may be
      // null. equals and hashCode rely on this by calling methods on the first two directly.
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
          // The fragment writes its fields into this same writer, so they end up flat in the same
          // JSON object, mirroring the ...cmuPostListingDefault spread in the query.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchCombinedListPostsByWeighting{"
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
      if (o instanceof SearchCombinedListPostsByWeighting) {
        SearchCombinedListPostsByWeighting that = (SearchCombinedListPostsByWeighting) o;
        // __typename and fragments are dereferenced without null checks because the constructor
        // forbids null for both. Only lastExecuteDate needs the null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.lastExecuteDate == null) ? (that.lastExecuteDate == null) : this.lastExecuteDate.equals(that.lastExecuteDate))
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
        // Same scheme as in Data: one multiply-then-XOR round per field in declaration order, with
        // 0 standing in for a null lastExecuteDate.
        h ^= (lastExecuteDate == null) ? 0 : lastExecuteDate.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchCombinedListPostsByWeighting> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchCombinedListPostsByWeighting map(ResponseReader reader) {
        // Reads the two scalars first, then passes the same reader to the fragment mapper, which
        // reads the fragment's fields from this object level rather than from a nested object.
        final String __typename = reader.readString($responseFields[0]);
        final String lastExecuteDate = reader.readString($responseFields[1]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCombinedListPostsByWeighting(__typename, lastExecuteDate, fragments);
      }
    }

    /**
     * Holds the fragments spread into the parent selection; here that is only
     * cmuPostListingDefault, which is required.
     */
    public static class Fragments {
      final CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostListingDefault cmuPostListingDefault) {
        // A null fragment is rejected here, so a response that cannot supply the fragment fails
        // mapping instead of producing a partial object.
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object rather than
            // nesting them under a key.
            writer.writeFragment(cmuPostListingDefault.marshaller());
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
         * A fragment field keyed on __typename with no conditions attached, so no condition in
         * this list restricts when the fragment is read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Hands the reader to the fragment's own mapper; if this yields null, the Fragments
          // constructor's null check throws.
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
   * Collects the variables with fluent setters. page and size default to 0 if never set, and
   * pageVisitCount defaults to absent, so an untouched optional variable is omitted from the
   * request.
   */
  public static final class Builder {
    private int page;

    private int size;

    private String checkStatusUserId;

    private String lastExecuteDate;

    /**
     * Absent means neither valueMap nor the marshaller will contain pageVisitCount.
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

    public Builder lastExecuteDate(String lastExecuteDate) {
      this.lastExecuteDate = lastExecuteDate;
      return this;
    }

    /**
     * Wraps the value as a defined Input even when it is null, so pageVisitCount(null) sends an
     * explicit null, whereas never calling this omits the variable.
     */
    public Builder pageVisitCount(Integer pageVisitCount) {
      this.pageVisitCount = Input.fromNullable(pageVisitCount);
      return this;
    }

    public Builder pageVisitCountInput(Input<Integer> pageVisitCount) {
      // Accepts a caller-built Input so that absent, null and set values can all be chosen
      // directly; a null Input itself is rejected.
      this.pageVisitCount = Utils.checkNotNull(pageVisitCount, "pageVisitCount == null");
      return this;
    }

    public CmuSearchCombinedListPostsByWeightingQuery build() {
      // Checks the two required strings before calling the constructor, which checks them again.
      // pageVisitCount needs no check here because its field starts as absent and its setters
      // never store a null Input.
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(lastExecuteDate, "lastExecuteDate == null");
      return new CmuSearchCombinedListPostsByWeightingQuery(page, size, checkStatusUserId, lastExecuteDate, pageVisitCount);
    }
  }
}
