/*
 * Describes one GraphQL query that, for a single user id, fetches that user's info and a first
 * page of the users they follow. A caller builds it with the constructor or with Builder, both of
 * which reject a null id. composeRequestBody passes this object to OperationRequestBodyComposer,
 * which writes the query text and the one variable. Parsing runs through
 * SimpleOperationResponseParser into Data.Mapper, which hands each nested object to the mapper of
 * GetUserInfo, GetUserFollowedUserList or UserList in turn. Each result class checks that
 * __typename is not null, reads and writes its fields by their position in its $responseFields,
 * and caches its toString and hashCode.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.type.CustomType;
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

public final class CmuGetUserInfoAndFollowedUserQuery implements Query<CmuGetUserInfoAndFollowedUserQuery.Data, CmuGetUserInfoAndFollowedUserQuery.Data, CmuGetUserInfoAndFollowedUserQuery.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(); nothing in this class computes it from
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "7ec2eae15cf63731f99ff9cab0bd1c06535c245bd26162bc7573e43a790dc03f";

  /**
   * The one $userId variable feeds both root fields, going to getUserInfo as memberId. page 0 and
   * size 10 are literals in the text, so the list never asks for more than the first page of ten,
   * while total can report a larger count.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetUserInfoAndFollowedUser($userId: String!) {\n"
        + "  getUserInfo(memberId: $userId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    nofLikedTags\n"
        + "  }\n"
        + "  getUserFollowedUserList(userId: $userId, page: 0, size: 10) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    userList {\n"
        + "      __typename\n"
        + "      userId\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetUserInfoAndFollowedUser";
    }
  };

  private final CmuGetUserInfoAndFollowedUserQuery.Variables variables;

  /**
   * userId is declared String! in the query, so a null is rejected here instead of being sent.
   */
  public CmuGetUserInfoAndFollowedUserQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuGetUserInfoAndFollowedUserQuery.Variables(userId);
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
  public CmuGetUserInfoAndFollowedUserQuery.Data wrapData(CmuGetUserInfoAndFollowedUserQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetUserInfoAndFollowedUserQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuGetUserInfoAndFollowedUserQuery.Data> responseFieldMapper() {
    return new CmuGetUserInfoAndFollowedUserQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuGetUserInfoAndFollowedUserQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetUserInfoAndFollowedUserQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetUserInfoAndFollowedUserQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetUserInfoAndFollowedUserQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // autoPersistQueries false and withQueryDocument true mean the full query text goes into the
    // body; the three-argument overload lets a caller choose otherwise.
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
   * userId starts as null, so calling build() without userId(...) throws.
   */
  public static final class Builder {
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public CmuGetUserInfoAndFollowedUserQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new CmuGetUserInfoAndFollowedUserQuery(userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userId;

    /**
     * Holds only userId; valueMap() returns a read-only view of it.
     */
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

  public static class Data implements Operation.Data {
    /**
     * Positions matter: index 0 is getUserInfo and index 1 is getUserFollowedUserList, and both
     * the marshaller and the Mapper read by index. The argument maps repeat the query text:
     * memberId refers to the userId variable, while page 0 and size 10 are stored as literal
     * values. Both fields are flagged optional, so either may come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUserInfo", "getUserInfo", new UnmodifiableMapBuilder<String, Object>(1)
          .put("memberId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("getUserFollowedUserList", "getUserFollowedUserList", new UnmodifiableMapBuilder<String, Object>(3)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("page", 0)
          .put("size", 10)
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server sends null for getUserInfo.
     */
    final GetUserInfo getUserInfo;

    final GetUserFollowedUserList getUserFollowedUserList;

    /**
     * Lazily built caches; volatile so other threads see the finished value, and a race only
     * repeats the same work.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetUserInfo getUserInfo, GetUserFollowedUserList getUserFollowedUserList) {
      this.getUserInfo = getUserInfo;
      this.getUserFollowedUserList = getUserFollowedUserList;
    }

    public GetUserInfo getUserInfo() {
      return this.getUserInfo;
    }

    public GetUserFollowedUserList getUserFollowedUserList() {
      return this.getUserFollowedUserList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as null instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], getUserInfo != null ? getUserInfo.marshaller() : null);
          writer.writeObject($responseFields[1], getUserFollowedUserList != null ? getUserFollowedUserList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getUserInfo=" + getUserInfo + ", "
          + "getUserFollowedUserList=" + getUserFollowedUserList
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
        // Null fields compare equal only to null; otherwise the nested classes' own equals is
        // used, so the whole tree is compared field by field.
        return ((this.getUserInfo == null) ? (that.getUserInfo == null) : this.getUserInfo.equals(that.getUserInfo))
         && ((this.getUserFollowedUserList == null) ? (that.getUserFollowedUserList == null) : this.getUserFollowedUserList.equals(that.getUserFollowedUserList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field multiplies by 1000003 and then XORs in its hash, with overflow wrapping
      // silently. With both fields null, h is 1000003, then 1000003 * 1000003 = 1000006000009,
      // which wraps to -721379959 in an int.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getUserInfo == null) ? 0 : getUserInfo.hashCode();
        h *= 1000003;
        h ^= (getUserFollowedUserList == null) ? 0 : getUserFollowedUserList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per field is kept and reused on every map call; they hold no per-call
       * state.
       */
      final GetUserInfo.Mapper getUserInfoFieldMapper = new GetUserInfo.Mapper();

      final GetUserFollowedUserList.Mapper getUserFollowedUserListFieldMapper = new GetUserFollowedUserList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader gets a reader placed on the nested getUserInfo object and
        // passes it to the shared GetUserInfo mapper.
        final GetUserInfo getUserInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserInfo>() {
          @Override
          public GetUserInfo read(ResponseReader reader) {
            return getUserInfoFieldMapper.map(reader);
          }
        });
        final GetUserFollowedUserList getUserFollowedUserList = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetUserFollowedUserList>() {
          @Override
          public GetUserFollowedUserList read(ResponseReader reader) {
            return getUserFollowedUserListFieldMapper.map(reader);
          }
        });
        // Either argument may be null, since both fields are optional.
        return new Data(getUserInfo, getUserFollowedUserList);
      }
    }
  }

  /**
   * Result object for getUserInfo. __typename is flagged not optional and is checked in the
   * constructor. id uses the custom scalar CustomType.ID, so it goes through the
   * ScalarTypeAdapters given to parse and still comes out as a String.
   */
  public static class GetUserInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nofLikedTags", "nofLikedTags", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Integer nofLikedTags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetUserInfo(String __typename, String id, Integer nofLikedTags) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step; a
      // nested object without __typename makes construction throw.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.nofLikedTags = nofLikedTags;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Integer nofLikedTags() {
      return this.nofLikedTags;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds only because index 1 was made with forCustomType; moving entries in
          // $responseFields would make it throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeInt($responseFields[2], nofLikedTags);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetUserInfo{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "nofLikedTags=" + nofLikedTags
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
        // __typename is read directly with no null check, because the constructor already refused
        // null.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.nofLikedTags == null) ? (that.nofLikedTags == null) : this.nofLikedTags.equals(that.nofLikedTags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as Data, over three fields, with __typename always adding in
      // its own hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (nofLikedTags == null) ? 0 : nofLikedTags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserInfo> {
      @Override
      public GetUserInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Uses readCustomType with the same index-1 cast as the marshaller, so any adapter for
        // CustomType.ID takes part in reading.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Integer nofLikedTags = reader.readInt($responseFields[2]);
        return new GetUserInfo(__typename, id, nofLikedTags);
      }
    }
  }

  /**
   * Result object for getUserFollowedUserList. total and userList are optional; __typename is
   * required and checked in the constructor.
   */
  public static class GetUserFollowedUserList {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("userList", "userList", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    /**
     * May be null as a whole; each element may also be null, and the marshaller and equals both
     * accept that.
     */
    final java.util.List<UserList> userList;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetUserFollowedUserList(String __typename, Integer total, java.util.List<UserList> userList) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.userList = userList;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer total() {
      return this.total;
    }

    public java.util.List<UserList> userList() {
      return this.userList;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          // The ListWriter receives a raw List, so each element is cast to UserList. A null
          // element is written as a null entry, which keeps list positions unchanged.
          writer.writeList($responseFields[2], userList, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((UserList) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetUserFollowedUserList{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "userList=" + userList
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserFollowedUserList) {
        GetUserFollowedUserList that = (GetUserFollowedUserList) o;
        // List.equals compares element by element in order with UserList.equals, so the same users
        // in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.userList == null) ? (that.userList == null) : this.userList.equals(that.userList));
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
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (userList == null) ? 0 : userList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserFollowedUserList> {
      /**
       * Kept as a field and reused for every list element and every map call.
       */
      final UserList.Mapper userListFieldMapper = new UserList.Mapper();

      @Override
      public GetUserFollowedUserList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // For each element the ListReader opens a nested object reader and hands it to the shared
        // UserList mapper, so the list keeps the server's order.
        final java.util.List<UserList> userList = reader.readList($responseFields[2], new ResponseReader.ListReader<UserList>() {
          @Override
          public UserList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserList>() {
              @Override
              public UserList read(ResponseReader reader) {
                return userListFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetUserFollowedUserList(__typename, total, userList);
      }
    }
  }

  /**
   * One entry of the followed-user list, holding just its __typename and a nullable userId.
   */
  public static class UserList {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String userId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserList(String __typename, String userId) {
      // As in the other result classes, a missing __typename makes the entry fail to build, and
      // with it the whole map call.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userId = userId;
    }

    public String __typename() {
      return this.__typename;
    }

    public String userId() {
      return this.userId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], userId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserList{"
          + "__typename=" + __typename + ", "
          + "userId=" + userId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserList) {
        UserList that = (UserList) o;
        return this.__typename.equals(that.__typename)
         && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With userId null the hash is (1000003 ^ hash(__typename)) * 1000003, wrapped to an int,
      // XOR 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (userId == null) ? 0 : userId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserList> {
      @Override
      public UserList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read as a plain String, not a custom scalar, so no adapter takes part in reading this
        // field.
        final String userId = reader.readString($responseFields[1]);
        return new UserList(__typename, userId);
      }
    }
  }
}
