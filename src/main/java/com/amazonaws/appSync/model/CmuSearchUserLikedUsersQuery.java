/*
 * Defines a GraphQL query that fetches one page of the getUserFollowedUserList field for userId,
 * with the page size fixed at 20 in the document. Each entry carries a userId, an isFollowed flag
 * and a userInfo object. userInfo holds the baseUserInfoWithBadges fragment fields plus
 * hasFollowed, which is evaluated against the checkStatusUserId variable. Builder or the
 * constructor collects page, userId and checkStatusUserId into Variables, which composeRequestBody
 * sends. parse hands the reply to Data.Mapper, which descends the GetUserFollowedUserList,
 * UserList, UserInfo and UserInfo.Fragments mappers on one ResponseReader. Marshallers walk the
 * same tree back out, and each response class caches its toString and hashCode after first use.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.fragment.BaseUserInfoWithBadges;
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

public final class CmuSearchUserLikedUsersQuery implements Query<CmuSearchUserLikedUsersQuery.Data, CmuSearchUserLikedUsersQuery.Data, CmuSearchUserLikedUsersQuery.Variables> {
  /**
   * Returned unchanged by operationId(); OperationRequestBodyComposer can include it when a
   * request is composed with automatic persisted queries turned on.
   */
  public static final String OPERATION_ID = "57b3ac6ada7694362ad74eddc2d31d1e96a411034111b55e914c98630b7498c8";

  /**
   * Minified once, when the class loads. The server is always asked for pages of 20, and the same
   * literal 20 appears in Data.$responseFields, so a change to the page size must be made in both
   * places.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchUserLikedUsers($page: Int!, $userId: String!, $checkStatusUserId: String!) {\n"
        + "  getUserFollowedUserList(userId: $userId, page: $page, size: 20) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    userList {\n"
        + "      __typename\n"
        + "      userId\n"
        + "      isFollowed\n"
        + "      userInfo {\n"
        + "        __typename\n"
        + "        ...baseUserInfoWithBadges\n"
        + "        hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n"
        + "      }\n"
        + "    }\n"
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
        + "}"
  );

  /**
   * Shared, fixed name returned by name(); it matches the name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchUserLikedUsers";
    }
  };

  private final CmuSearchUserLikedUsersQuery.Variables variables;

  /**
   * Rejects a null userId or checkStatusUserId. page is a primitive int, so it can never be null,
   * and nothing here checks that it is positive.
   */
  public CmuSearchUserLikedUsersQuery(int page, String userId, String checkStatusUserId) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    variables = new CmuSearchUserLikedUsersQuery.Variables(page, userId, checkStatusUserId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped result type, so the parsed value passes through
   * unchanged.
   */
  @Override
  public CmuSearchUserLikedUsersQuery.Data wrapData(CmuSearchUserLikedUsersQuery.Data data) {
    return data;
  }

  @Override
  public CmuSearchUserLikedUsersQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a new mapper on each call; it is the entry point that turns a response reader into
   * Data.
   */
  @Override
  public ResponseFieldMapper<CmuSearchUserLikedUsersQuery.Data> responseFieldMapper() {
    return new CmuSearchUserLikedUsersQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends up here. SimpleOperationResponseParser drives
   * responseFieldMapper() over the stream to build the Response.
   */
  @Override
  public Response<CmuSearchUserLikedUsersQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchUserLikedUsersQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so they can be read through the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchUserLikedUsersQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters; the ByteString overload
    // below does the same.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchUserLikedUsersQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // By default the full document is sent and the persisted-query form is off (autoPersistQueries
    // false, withQueryDocument true).
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example autoPersistQueries true with
    // withQueryDocument false to send only the operation identifier.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable collector that validates nothing until build(). Unlike the liked-tags query it has no
   * optional argument, so every field maps one-to-one to a required variable.
   */
  public static final class Builder {
    /**
     * Defaults to 0 when page() is never called, because the field is a primitive int.
     */
    private int page;

    private String userId;

    private String checkStatusUserId;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder checkStatusUserId(String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    public CmuSearchUserLikedUsersQuery build() {
      // Repeats the constructor's checks, so a userId or checkStatusUserId that was never set
      // fails when build() is called rather than later, when the request is sent.
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      return new CmuSearchUserLikedUsersQuery(page, userId, checkStatusUserId);
    }
  }

  /**
   * Immutable holder for the three arguments. valueMap and marshaller expose the same keys, in the
   * same order.
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final String userId;

    private final String checkStatusUserId;

    /**
     * LinkedHashMap keeps the insertion order page, userId, checkStatusUserId. It is transient, so
     * Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page, String userId, String checkStatusUserId) {
      this.page = page;
      this.userId = userId;
      this.checkStatusUserId = checkStatusUserId;
      // page is autoboxed to an Integer here. All three keys are always present, because none of
      // the arguments is optional.
      this.valueMap.put("page", page);
      this.valueMap.put("userId", userId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
    }

    public int page() {
      return page;
    }

    public String userId() {
      return userId;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same three keys as valueMap, in the same order, so the map and the request
          // body stay in agreement.
          writer.writeInt("page", page);
          writer.writeString("userId", userId);
          writer.writeString("checkStatusUserId", checkStatusUserId);
        }
      };
    }
  }

  /**
   * Root of the parsed response; holds one getUserFollowedUserList object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. userId and page are bound to variables by name, and size is
     * the literal 20 from the document; the true flag marks the field as optional, so it may come
     * back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUserFollowedUserList", "getUserFollowedUserList", new UnmodifiableMapBuilder<String, Object>(3)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("size", 20)
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetUserFollowedUserList getUserFollowedUserList;

    /**
     * These three caches assume that nested objects are not changed after construction; otherwise
     * toString and hashCode would report stale values.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetUserFollowedUserList getUserFollowedUserList) {
      this.getUserFollowedUserList = getUserFollowedUserList;
    }

    public GetUserFollowedUserList getUserFollowedUserList() {
      return this.getUserFollowedUserList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null root field is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], getUserFollowedUserList != null ? getUserFollowedUserList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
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
        // Two Data objects are equal when both root fields are null or when the root fields are
        // equal; instances of any other type are never equal.
        return ((this.getUserFollowedUserList == null) ? (that.getUserFollowedUserList == null) : this.getUserFollowedUserList.equals(that.getUserFollowedUserList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused. The separate flag, rather than a zero check, marks the
      // cache, because zero is a valid hash. With a null root field, h = 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getUserFollowedUserList == null) ? 0 : getUserFollowedUserList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Held in a field so that one nested mapper serves every read made through this Data.Mapper.
       */
      final GetUserFollowedUserList.Mapper getUserFollowedUserListFieldMapper = new GetUserFollowedUserList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final GetUserFollowedUserList getUserFollowedUserList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserFollowedUserList>() {
          @Override
          public GetUserFollowedUserList read(ResponseReader reader) {
            return getUserFollowedUserListFieldMapper.map(reader);
          }
        });
        // Data accepts a null getUserFollowedUserList, so a missing root object still yields a
        // Data instance.
        return new Data(getUserFollowedUserList);
      }
    }
  }

  /**
   * One page of followed users: a required __typename, an optional total and an optional list of
   * user entries.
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
     * java.util.List is spelled out for consistency with the liked-tags query, where a nested
     * class named List shadows the simple name.
     */
    final java.util.List<UserList> userList;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetUserFollowedUserList(String __typename, Integer total, java.util.List<UserList> userList) {
      // __typename is the only required field here; a null value is rejected, while total and
      // userList may be null.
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
          writer.writeList($responseFields[2], userList, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each item is cast back to UserList. A null entry is written as a null item
                // instead of being skipped, so list positions are kept.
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
        // __typename is compared directly because the constructor guarantees it is not null; the
        // two optional fields use null-safe comparisons.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.userList == null) ? (that.userList == null) : this.userList.equals(that.userList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = h * 1000003 ^ fieldHash, with 0 for null, and int overflow
      // wraps. With total and userList null the result is ((1000003 ^ typenameHash) * 1000003) *
      // 1000003.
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
      final UserList.Mapper userListFieldMapper = new UserList.Mapper();

      @Override
      public GetUserFollowedUserList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // Each element is read as an object through the single UserList.Mapper held in
        // userListFieldMapper.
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
   * One followed-user entry. userId and isFollowed come straight from the list item, while the
   * nested userInfo carries the profile fields and its own hasFollowed.
   */
  public static class UserList {
    /**
     * All fields except __typename are optional. userInfo is a plain object field, read with its
     * own mapper rather than as a fragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userId", "userId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFollowed", "isFollowed", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userInfo", "userInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String userId;

    final Boolean isFollowed;

    final UserInfo userInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserList(String __typename, String userId, Boolean isFollowed, UserInfo userInfo) {
      // Only __typename is checked; a null userId, isFollowed or userInfo is kept as null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userId = userId;
      this.isFollowed = isFollowed;
      this.userInfo = userInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    public String userId() {
      return this.userId;
    }

    public Boolean isFollowed() {
      return this.isFollowed;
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
          writer.writeBoolean($responseFields[2], isFollowed);
          // A null userInfo is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[3], userInfo != null ? userInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserList{"
          + "__typename=" + __typename + ", "
          + "userId=" + userId + ", "
          + "isFollowed=" + isFollowed + ", "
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
      if (o instanceof UserList) {
        UserList that = (UserList) o;
        return this.__typename.equals(that.__typename)
         && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
         && ((this.isFollowed == null) ? (that.isFollowed == null) : this.isFollowed.equals(that.isFollowed))
         && ((this.userInfo == null) ? (that.userInfo == null) : this.userInfo.equals(that.userInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds four fields as h = h * 1000003 ^ fieldHash, with 0 for null. With every optional
      // field null the result is (((1000003 ^ typenameHash) * 1000003) * 1000003) * 1000003, with
      // int overflow wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (userId == null) ? 0 : userId.hashCode();
        h *= 1000003;
        h ^= (isFollowed == null) ? 0 : isFollowed.hashCode();
        h *= 1000003;
        h ^= (userInfo == null) ? 0 : userInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserList> {
      final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

      @Override
      public UserList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userId = reader.readString($responseFields[1]);
        final Boolean isFollowed = reader.readBoolean($responseFields[2]);
        // userInfo is read as a nested object with the shared UserInfo.Mapper; a null result is
        // accepted by the UserList constructor.
        final UserInfo userInfo = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<UserInfo>() {
          @Override
          public UserInfo read(ResponseReader reader) {
            return userInfoFieldMapper.map(reader);
          }
        });
        return new UserList(__typename, userId, isFollowed, userInfo);
      }
    }
  }

  /**
   * Profile object for a followed user: its __typename, whether the checkStatusUserId user follows
   * it, and the baseUserInfoWithBadges fragment fields.
   */
  public static class UserInfo {
    /**
     * The userIdCheckFollowed argument of hasFollowed is bound to the checkStatusUserId variable
     * rather than to userId, so the answer is given from that user's point of view.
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

    final Boolean hasFollowed;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserInfo(String __typename, Boolean hasFollowed, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasFollowed = hasFollowed;
      // fragments is required, so every userInfo must carry the baseUserInfoWithBadges fields.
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
          // The fragment's fields go into the same writer, so they land flat in this object
          // instead of under a key of their own.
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
        // Equality covers the fragment data too, so two entries with the same __typename and
        // hasFollowed but different profile fields are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.hasFollowed == null) ? (that.hasFollowed == null) : this.hasFollowed.equals(that.hasFollowed))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds __typename, hasFollowed and fragments in that order as h = h * 1000003 ^ fieldHash;
      // only hasFollowed can contribute 0 for null.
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
        // Fragments are read from the same reader as this object's own fields, because the
        // fragment's fields sit at the same level in the response.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserInfo(__typename, hasFollowed, fragments);
      }
    }

    /**
     * Wraps the single baseUserInfoWithBadges fragment; its constructor rejects a null fragment.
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
            // writeFragment lets the fragment's own marshaller write its fields at the level of
            // the enclosing object.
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
          return this.baseUserInfoWithBadges.equals(that.baseUserInfoWithBadges);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Computed once; with one required field, h = 1000003 ^ baseUserInfoWithBadges.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= baseUserInfoWithBadges.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The empty condition list puts no type condition on reading the baseUserInfoWithBadges
         * fragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BaseUserInfoWithBadges.Mapper baseUserInfoWithBadgesFieldMapper = new BaseUserInfoWithBadges.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final BaseUserInfoWithBadges baseUserInfoWithBadges = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BaseUserInfoWithBadges>() {
            @Override
            public BaseUserInfoWithBadges read(ResponseReader reader) {
              return baseUserInfoWithBadgesFieldMapper.map(reader);
            }
          });
          // A null result from readFragment would be rejected by the Fragments constructor.
          return new Fragments(baseUserInfoWithBadges);
        }
      }
    }
  }
}
