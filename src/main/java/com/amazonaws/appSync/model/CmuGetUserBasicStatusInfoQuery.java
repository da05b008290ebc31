/*
 * Builds a GraphQL query that takes one required userId and uses it for two root fields. The first
 * is a user's info, read through the cmuBasicUserStatusInfo fragment; the second is a summary of
 * posts per location, with a total and a list of name/count entries. Construction, request
 * composition and parsing follow the same path as the other query class: the runtime sends
 * QUERY_DOCUMENT with the variables from Variables, and parse drives Data.Mapper, which reads both
 * roots. GetUserInfo reads only __typename itself and hands the rest of the same JSON object to
 * Fragments, which delegates to the CmuBasicUserStatusInfo mapper. The nested class List hides
 * java.util.List, so every collection type here is written fully qualified.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.fragment.CmuBasicUserStatusInfo;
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

public final class CmuGetUserBasicStatusInfoQuery implements Query<CmuGetUserBasicStatusInfoQuery.Data, CmuGetUserBasicStatusInfoQuery.Data, CmuGetUserBasicStatusInfoQuery.Variables> {
  /**
   * Returned by operationId(); the request composer uses it as this operation's identifier.
   */
  public static final String OPERATION_ID = "3c8f3623dd535a1c15f99c7e366b31a1de23791d60b0adb8968ef2d74821db77";

  /**
   * Two fragment definitions follow the query. cmuBasicUserStatusInfo spreads levelImage, so both
   * definitions must travel with the document even though the selection names only the first.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetUserBasicStatusInfo($userId: String!) {\n"
        + "  getUserInfo(memberId: $userId) {\n"
        + "    __typename\n"
        + "    ...cmuBasicUserStatusInfo\n"
        + "  }\n"
        + "  searchLocationNameByPostCount(userId: $userId) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      locationName\n"
        + "      count\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment cmuBasicUserStatusInfo on UserInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  imagePath\n"
        + "  communityDescription\n"
        + "  isBlocked\n"
        + "  level {\n"
        + "    __typename\n"
        + "    ...levelImage\n"
        + "  }\n"
        + "  nofFollowers\n"
        + "  postCount\n"
        + "  nofLikedTags\n"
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

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetUserBasicStatusInfo";
    }
  };

  private final CmuGetUserBasicStatusInfoQuery.Variables variables;

  /**
   * One non-null userId feeds both root fields; it is checked here so that no instance can carry a
   * null variable.
   */
  public CmuGetUserBasicStatusInfoQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuGetUserBasicStatusInfoQuery.Variables(userId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuGetUserBasicStatusInfoQuery.Data wrapData(CmuGetUserBasicStatusInfoQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetUserBasicStatusInfoQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper, which creates its two child mappers once and reuses them for every
   * object it reads.
   */
  @Override
  public ResponseFieldMapper<CmuGetUserBasicStatusInfoQuery.Data> responseFieldMapper() {
    return new CmuGetUserBasicStatusInfoQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here. ByteString input is copied into an okio Buffer first, and the
   * shorter forms supply ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<CmuGetUserBasicStatusInfoQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetUserBasicStatusInfoQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetUserBasicStatusInfoQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetUserBasicStatusInfoQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passing false and true includes the full document text and leaves automatic persisted queries
   * off; callers that need another mode use the three-argument form.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * build() checks for null again, so forgetting to call userId() fails at build time.
   */
  public static final class Builder {
    private String userId;

    Builder() {
    }

    /**
     * Returns the same builder for chaining; a second call overwrites the first value.
     */
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public CmuGetUserBasicStatusInfoQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new CmuGetUserBasicStatusInfoQuery(userId);
    }
  }

  /**
   * Stores the variable as a field for the getter and the marshaller, and copies it into an
   * insertion-ordered, transient map for valueMap(). Both must use the key "userId" to match
   * $userId in the document.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the backing map; trying to change it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * Root of the reply. The two roots are independent, and either may be null without affecting the
   * other.
   */
  public static class Data implements Operation.Data {
    /**
     * Two optional root fields, each with its argument bound to the same variable userId:
     * getUserInfo passes it as memberId and searchLocationNameByPostCount as userId. Indexes 0 and
     * 1 are used by both the marshaller and the Mapper, so reordering the array means changing
     * both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUserInfo", "getUserInfo", new UnmodifiableMapBuilder<String, Object>(1)
          .put("memberId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchLocationNameByPostCount", "searchLocationNameByPostCount", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetUserInfo getUserInfo;

    final SearchLocationNameByPostCount searchLocationNameByPostCount;

    /**
     * Caches for toString and hashCode, filled on first use and then reused.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetUserInfo getUserInfo, SearchLocationNameByPostCount searchLocationNameByPostCount) {
      this.getUserInfo = getUserInfo;
      this.searchLocationNameByPostCount = searchLocationNameByPostCount;
    }

    public GetUserInfo getUserInfo() {
      return this.getUserInfo;
    }

    public SearchLocationNameByPostCount searchLocationNameByPostCount() {
      return this.searchLocationNameByPostCount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each absent root is written as JSON null rather than left out, matching the optional
          // flags in the table.
          writer.writeObject($responseFields[0], getUserInfo != null ? getUserInfo.marshaller() : null);
          writer.writeObject($responseFields[1], searchLocationNameByPostCount != null ? searchLocationNameByPostCount.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getUserInfo=" + getUserInfo + ", "
          + "searchLocationNameByPostCount=" + searchLocationNameByPostCount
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
        // Two Data values are equal when both roots match, with null equal only to null.
        return ((this.getUserInfo == null) ? (that.getUserInfo == null) : this.getUserInfo.equals(that.getUserInfo))
         && ((this.searchLocationNameByPostCount == null) ? (that.searchLocationNameByPostCount == null) : this.searchLocationNameByPostCount.equals(that.searchLocationNameByPostCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with both roots null: h = 1 * 1000003 = 1000003, and ^0 keeps 1000003. Then
      // 1000003 * 1000003 = 1000006000009 overflows int and wraps to -721379959, and ^0 leaves
      // -721379959. The flag is separate because a real hash may be 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getUserInfo == null) ? 0 : getUserInfo.hashCode();
        h *= 1000003;
        h ^= (searchLocationNameByPostCount == null) ? 0 : searchLocationNameByPostCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The two child mappers are created once per Data.Mapper and shared across calls to map.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetUserInfo.Mapper getUserInfoFieldMapper = new GetUserInfo.Mapper();

      final SearchLocationNameByPostCount.Mapper searchLocationNameByPostCountFieldMapper = new SearchLocationNameByPostCount.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The roots are read in table order; each anonymous ObjectReader only forwards the nested
        // reader to the child mapper held in a field.
        final GetUserInfo getUserInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserInfo>() {
          @Override
          public GetUserInfo read(ResponseReader reader) {
            return getUserInfoFieldMapper.map(reader);
          }
        });
        final SearchLocationNameByPostCount searchLocationNameByPostCount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SearchLocationNameByPostCount>() {
          @Override
          public SearchLocationNameByPostCount read(ResponseReader reader) {
            return searchLocationNameByPostCountFieldMapper.map(reader);
          }
        });
        return new Data(getUserInfo, searchLocationNameByPostCount);
      }
    }
  }

  /**
   * Wrapper for the user info. Its only direct field is __typename; the user details come from the
   * fragment and are reached through fragments().
   */
  public static class GetUserInfo {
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
     * Both arguments are required. If the fragment cannot be built, the Fragments constructor
     * fails before this constructor runs.
     */
    public GetUserInfo(String __typename, Fragments fragments) {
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
          // __typename is written first, then Fragments' marshaller writes the fragment's fields
          // into the same JSON object, not a nested one.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetUserInfo{"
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
      if (o instanceof GetUserInfo) {
        GetUserInfo that = (GetUserInfo) o;
        // Both fields are non-null by construction, so plain equals is used on each.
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

    public static final class Mapper implements ResponseFieldMapper<GetUserInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * The same reader is passed to the fragments mapper after __typename is read, so the
       * fragment sees the fields of this user object rather than a child object.
       */
      @Override
      public GetUserInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetUserInfo(__typename, fragments);
      }
    }

    /**
     * Groups the named fragment spread on this selection; cmuBasicUserStatusInfo is required and
     * gives the typed view of the user fields.
     */
    public static class Fragments {
      final CmuBasicUserStatusInfo cmuBasicUserStatusInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuBasicUserStatusInfo cmuBasicUserStatusInfo) {
        this.cmuBasicUserStatusInfo = Utils.checkNotNull(cmuBasicUserStatusInfo, "cmuBasicUserStatusInfo == null");
      }

      public CmuBasicUserStatusInfo cmuBasicUserStatusInfo() {
        return this.cmuBasicUserStatusInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment write its own fields into the current object,
            // keeping the flat shape of the reply.
            writer.writeFragment(cmuBasicUserStatusInfo.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuBasicUserStatusInfo=" + cmuBasicUserStatusInfo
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
          return this.cmuBasicUserStatusInfo.equals(that.cmuBasicUserStatusInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuBasicUserStatusInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single entry keyed on __typename, passed to readFragment so that the fragment is read
         * from the current object rather than from a nested field.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuBasicUserStatusInfo.Mapper cmuBasicUserStatusInfoFieldMapper = new CmuBasicUserStatusInfo.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result here would be rejected by the Fragments constructor, so this fragment is
          // effectively required for every user object.
          final CmuBasicUserStatusInfo cmuBasicUserStatusInfo = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuBasicUserStatusInfo>() {
            @Override
            public CmuBasicUserStatusInfo read(ResponseReader reader) {
              return cmuBasicUserStatusInfoFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuBasicUserStatusInfo);
        }
      }
    }
  }

  /**
   * Summary of the user's posts by location. Only __typename is required; total and list may each
   * be null.
   */
  public static class SearchLocationNameByPostCount {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    /**
     * Written fully qualified because the nested class List hides java.util.List in this file; the
     * element type is that nested class.
     */
    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchLocationNameByPostCount(String __typename, Integer total, java.util.List<List> list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.list = list;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer total() {
      return this.total;
    }

    public java.util.List<List> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          // The ListWriter walks the items and writes each one as an object, passing null for a
          // null element so array positions are kept.
          writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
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

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchLocationNameByPostCount{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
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
      if (o instanceof SearchLocationNameByPostCount) {
        SearchLocationNameByPostCount that = (SearchLocationNameByPostCount) o;
        // Lists are compared element by element through java.util.List.equals, which calls each
        // nested List.equals in turn.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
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
        // A null total or list contributes 0 after the multiply, while an empty list hashes to 1
        // under the java.util.List contract, so null and empty give different hashes.
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (list == null) ? 0 : list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchLocationNameByPostCount> {
      /**
       * Created once per outer mapper and shared by every element of the array.
       */
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public SearchLocationNameByPostCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // Each array element goes through listItemReader.readObject, which hands that element's
        // reader to the shared List.Mapper.
        final java.util.List<List> list = reader.readList($responseFields[2], new ResponseReader.ListReader<List>() {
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
        return new SearchLocationNameByPostCount(__typename, total, list);
      }
    }
  }

  /**
   * One location entry: a required __typename, an optional locationName and an optional count.
   */
  public static class List {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("locationName", "locationName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String locationName;

    final Integer count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; locationName and count are stored as given, so either getter may
     * return null.
     */
    public List(String __typename, String locationName, Integer count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.locationName = locationName;
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public String locationName() {
      return this.locationName;
    }

    public Integer count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], locationName);
          // count is written with writeInt to match its forInt entry; the writes follow table
          // indexes 0 to 2.
          writer.writeInt($responseFields[2], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "locationName=" + locationName + ", "
          + "count=" + count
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
        // Entries with the same location and count compare equal, with nulls matching only nulls.
        return this.__typename.equals(that.__typename)
         && ((this.locationName == null) ? (that.locationName == null) : this.locationName.equals(that.locationName))
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same h = (h * 1000003) ^ fieldHash mix over three fields. An Integer hashes to
      // its own value, so a count of 5 contributes 5 at the last step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (locationName == null) ? 0 : locationName.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      @Override
      public List map(ResponseReader reader) {
        // Reads the three fields in table order. A null __typename is rejected by the constructor,
        // while missing optional values stay null.
        final String __typename = reader.readString($responseFields[0]);
        final String locationName = reader.readString($responseFields[1]);
        final Integer count = reader.readInt($responseFields[2]);
        return new List(__typename, locationName, count);
      }
    }
  }
}
