/*
 * Defines a GraphQL query for the Apollo client runtime that fetches one page of at most 20 user
 * entries for an item, along with a total count and, for each user, profile fields and a follow
 * flag evaluated against a second user id. Callers supply itemId, userId and page through the
 * constructor or the Builder; these become Variables, which are serialized with the minified query
 * document when a request body is composed. A response is parsed through a chain of nested
 * mappers: Data.Mapper, GetCommunityReactionUserList.Mapper, List.Mapper for each element,
 * UserInfo.Mapper, Fragments.Mapper and finally BaseUserInfoNoBadges.Mapper. Each model class also
 * has a marshaller that writes the object back in the same field order. Each class's
 * $responseFields array is shared by its mapper and its marshaller, which index it by position, so
 * the array's order must match both.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.fragment.BaseUserInfoNoBadges;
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

public final class CmuGetReactionUserListQuery implements Query<CmuGetReactionUserListQuery.Data, CmuGetReactionUserListQuery.Data, CmuGetReactionUserListQuery.Variables> {
  /**
   * Fixed identifier returned by operationId() and reachable by the request body composer through
   * this operation; it is kept as a constant next to the document text.
   */
  public static final String OPERATION_ID = "54da9c238c4ba1816acf80a10da7ad8dac23b40c46a8d0a6e7aa4101b33763b7";

  /**
   * Minified once, when the class loads. The page size is the literal 20 inside the text, so only
   * page changes between requests. userId is used only as the hasFollowed argument and does not
   * filter the list. The fragment text must list the fields that BaseUserInfoNoBadges's mapper
   * reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetReactionUserList($itemId: String!, $userId: String!, $page: Int!) {\n"
        + "  getCommunityReactionUserList(itemId: $itemId, page: $page, size: 20) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      userId\n"
        + "      userInfo {\n"
        + "        __typename\n"
        + "        ...baseUserInfoNoBadges\n"
        + "        hasFollowed(userIdCheckFollowed: $userId)\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment baseUserInfoNoBadges on UserInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  imagePath\n"
        + "  verifiedBadge\n"
        + "}"
  );

  /**
   * One shared instance; name() returns the same name that follows "query" in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetReactionUserList";
    }
  };

  /**
   * Built once in the constructor and never reassigned, so variables() and every composed request
   * body see the same values.
   */
  private final CmuGetReactionUserListQuery.Variables variables;

  /**
   * itemId and userId are rejected here if null, before Variables is built; page is a primitive,
   * so any int, including 0 or a negative value, passes unchecked.
   */
  public CmuGetReactionUserListQuery(String itemId, String userId, int page) {
    Utils.checkNotNull(itemId, "itemId == null");
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuGetReactionUserListQuery.Variables(itemId, userId, page);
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
  public CmuGetReactionUserListQuery.Data wrapData(CmuGetReactionUserListQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetReactionUserListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuGetReactionUserListQuery.Data> responseFieldMapper() {
    return new CmuGetReactionUserListQuery.Data.Mapper();
  }

  /**
   * Starts a Builder with itemId and userId null and page 0 until they are set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuGetReactionUserListQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetReactionUserListQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, and then uses the source
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetReactionUserListQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters take part.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetReactionUserListQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with autoPersistQueries false and withQueryDocument true, so
    // the full minified document goes into the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Like the overload above, but with ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable and not reused by the query. build() applies the same null checks as the constructor,
   * so an unset itemId or userId fails in build(), while an unset page requests page 0.
   */
  public static final class Builder {
    private String itemId;

    private String userId;

    private int page;

    Builder() {
    }

    public Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public CmuGetReactionUserListQuery build() {
      Utils.checkNotNull(itemId, "itemId == null");
      Utils.checkNotNull(userId, "userId == null");
      return new CmuGetReactionUserListQuery(itemId, userId, page);
    }
  }

  /**
   * Immutable holder for the three query variables, giving both a name-to-value map and a
   * marshaller that writes the values into the request.
   */
  public static final class Variables extends Operation.Variables {
    private final String itemId;

    private final String userId;

    private final int page;

    /**
     * Entries are kept in insertion order: itemId, userId, page. The page value is stored boxed as
     * an Integer. Because the field is transient, Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String itemId, String userId, int page) {
      this.itemId = itemId;
      this.userId = userId;
      this.page = page;
      // Filled only here, so the map and the three typed fields always hold the same values.
      this.valueMap.put("itemId", itemId);
      this.valueMap.put("userId", userId);
      this.valueMap.put("page", page);
    }

    public String itemId() {
      return itemId;
    }

    public String userId() {
      return userId;
    }

    public int page() {
      return page;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; callers cannot change the map through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same three variables, in the same order as valueMap: itemId and userId as
      // strings and page as an int. The names must match the $-variables declared in
      // QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("itemId", itemId);
          writer.writeString("userId", userId);
          writer.writeInt("page", page);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry for the top-level field. Its argument map mirrors the query text: itemId and page
     * refer to variables by name, and size is the literal 20. The true flag marks the field
     * optional, and both the mapper and the marshaller use index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getCommunityReactionUserList", "getCommunityReactionUserList", new UnmodifiableMapBuilder<String, Object>(3)
          .put("itemId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "itemId")
          .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("size", 20)
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the top-level field is declared optional.
     */
    final GetCommunityReactionUserList getCommunityReactionUserList;

    /**
     * Holds the toString result after the first call; transient keeps it out of serialization, and
     * volatile makes a value written by one thread visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag guards $hashCode, because 0 can be a real hash and so cannot mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(GetCommunityReactionUserList getCommunityReactionUserList) {
      this.getCommunityReactionUserList = getCommunityReactionUserList;
    }

    public GetCommunityReactionUserList getCommunityReactionUserList() {
      return this.getCommunityReactionUserList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the field is null, null is written instead of calling a nested marshaller.
          writer.writeObject($responseFields[0], getCommunityReactionUserList != null ? getCommunityReactionUserList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then reused. If two threads race, both build the same string, since it
      // depends only on a final field.
      if ($toString == null) {
        $toString = "Data{"
          + "getCommunityReactionUserList=" + getCommunityReactionUserList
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
        return ((this.getCommunityReactionUserList == null) ? (that.getCommunityReactionUserList == null) : this.getCommunityReactionUserList.equals(that.getCommunityReactionUserList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with a null field, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003, which is cached. $hashCode is written before the volatile flag, so a thread that
      // sees the flag set also sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getCommunityReactionUserList == null) ? 0 : getCommunityReactionUserList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final GetCommunityReactionUserList.Mapper getCommunityReactionUserListFieldMapper = new GetCommunityReactionUserList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The field is declared optional, so the value may be null, and the Data constructor
        // accepts null.
        final GetCommunityReactionUserList getCommunityReactionUserList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetCommunityReactionUserList>() {
          @Override
          public GetCommunityReactionUserList read(ResponseReader reader) {
            return getCommunityReactionUserListFieldMapper.map(reader);
          }
        });
        return new Data(getCommunityReactionUserList);
      }
    }
  }

  /**
   * One page of results: a nullable total, a nullable list of entries, and the non-null
   * __typename.
   */
  public static class GetCommunityReactionUserList {
    /**
     * Indexes 0, 1 and 2 are read and written in that order by the mapper and the marshaller:
     * __typename, total, list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    /**
     * Element type is the nested List class, which hides java.util.List inside this query class;
     * that is why the collection type is always written fully qualified.
     */
    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetCommunityReactionUserList(String __typename, Integer total, java.util.List<List> list) {
      // __typename is the only field that may not be null; checking it here lets equals and
      // hashCode call it without a null guard.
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
          // Each element is written through its own marshaller. A null element is written as a
          // null object, so the list keeps its length and positions.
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
        $toString = "GetCommunityReactionUserList{"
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
      if (o instanceof GetCommunityReactionUserList) {
        GetCommunityReactionUserList that = (GetCommunityReactionUserList) o;
        // __typename is compared directly, since the constructor guarantees it is not null; the
        // nullable fields are equal only when both are null or both are equal.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the fields in declaration order: multiply by 1000003, then XOR the field's hash,
      // using 0 for a null field. Only the first call computes; later calls return the cached
      // value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (list == null) ? 0 : list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCommunityReactionUserList> {
      /**
       * One element mapper, reused for every item in the list during a single map call.
       */
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public GetCommunityReactionUserList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // Each list item is read as an object and handed to listFieldMapper, so every element
        // becomes a List instance built from that item's fields.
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
        return new GetCommunityReactionUserList(__typename, total, list);
      }
    }
  }

  /**
   * One entry of the page: the entry's userId and an optional nested userInfo.
   */
  public static class List {
    /**
     * Indexes 0, 1 and 2 are __typename, userId and userInfo, read and written in that order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userInfo", "userInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String userId;

    final UserInfo userInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(String __typename, String userId, UserInfo userInfo) {
      // Only __typename is required; userId and userInfo may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userId = userId;
      this.userInfo = userInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    public String userId() {
      return this.userId;
    }

    public UserInfo userInfo() {
      return this.userInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], userId);
          // When userInfo is null, a null object is written instead of its fields.
          writer.writeObject($responseFields[2], userInfo != null ? userInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "userId=" + userId + ", "
          + "userInfo=" + userInfo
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
        return this.__typename.equals(that.__typename)
         && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
         && ((this.userInfo == null) ? (that.userInfo == null) : this.userInfo.equals(that.userInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing scheme as the other model classes, over __typename, userId and userInfo,
      // cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (userId == null) ? 0 : userId.hashCode();
        h *= 1000003;
        h ^= (userInfo == null) ? 0 : userInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userId = reader.readString($responseFields[1]);
        // Nested mapping is delegated to userInfoFieldMapper, which is created once per
        // List.Mapper.
        final UserInfo userInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<UserInfo>() {
          @Override
          public UserInfo read(ResponseReader reader) {
            return userInfoFieldMapper.map(reader);
          }
        });
        return new List(__typename, userId, userInfo);
      }
    }
  }

  /**
   * Profile of one user: __typename, the follow flag, and the fields of the spread fragment held
   * in Fragments.
   */
  public static class UserInfo {
    /**
     * Index 0 (__typename) and index 1 (hasFollowed) are read and written by this class. The
     * userIdCheckFollowed argument of hasFollowed is bound to the query's userId variable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasFollowed", "hasFollowed", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userIdCheckFollowed", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Nullable Boolean; null means the response gave no value, which is different from false.
     */
    final Boolean hasFollowed;

    /**
     * Holds the spread fragment's data; the constructor rejects null, so equals and hashCode use
     * it without a guard.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserInfo(String __typename, Boolean hasFollowed, Fragments fragments) {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], hasFollowed);
          // The fragment's fields are written into the same writer after hasFollowed, so they
          // belong to this object rather than a nested one, matching the ...baseUserInfoNoBadges
          // spread in the query.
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
        // fragments is compared with equals, which for Fragments compares the contained
        // BaseUserInfoNoBadges values.
        return this.__typename.equals(that.__typename)
         && ((this.hasFollowed == null) ? (that.hasFollowed == null) : this.hasFollowed.equals(that.hasFollowed))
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
        h ^= (hasFollowed == null) ? 0 : hasFollowed.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UserInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasFollowed = reader.readBoolean($responseFields[1]);
        // The same reader is passed on, so the fragment's fields are read from this userInfo
        // object after __typename and hasFollowed.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserInfo(__typename, hasFollowed, fragments);
      }
    }

    /**
     * Wraps the data of the baseUserInfoNoBadges spread, keeping it apart from the fields this
     * query selects directly on userInfo.
     */
    public static class Fragments {
      final BaseUserInfoNoBadges baseUserInfoNoBadges;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(BaseUserInfoNoBadges baseUserInfoNoBadges) {
        this.baseUserInfoNoBadges = Utils.checkNotNull(baseUserInfoNoBadges, "baseUserInfoNoBadges == null");
      }

      public BaseUserInfoNoBadges baseUserInfoNoBadges() {
        return this.baseUserInfoNoBadges;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Passes the fragment's own marshaller to writeFragment, which writes its fields into
            // the enclosing object.
            writer.writeFragment(baseUserInfoNoBadges.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "baseUserInfoNoBadges=" + baseUserInfoNoBadges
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
          return this.baseUserInfoNoBadges.equals(that.baseUserInfoNoBadges);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Worked example: h = 1 * 1000003 = 1000003, then XOR with the fragment's hash. The result
        // is cached behind the flag, as in the other classes.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= baseUserInfoNoBadges.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed by __typename with no type conditions; it is used only to locate
         * the fragment while reading.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BaseUserInfoNoBadges.Mapper baseUserInfoNoBadgesFieldMapper = new BaseUserInfoNoBadges.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If readFragment yields null, the Fragments constructor throws, and the exception
          // propagates out of this mapper and UserInfo.Mapper.
          final BaseUserInfoNoBadges baseUserInfoNoBadges = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BaseUserInfoNoBadges>() {
            @Override
            public BaseUserInfoNoBadges read(ResponseReader reader) {
              return baseUserInfoNoBadgesFieldMapper.map(reader);
            }
          });
          return new Fragments(baseUserInfoNoBadges);
        }
      }
    }
  }
}
