/*
 * Defines a GraphQL query that fetches one member's profile summary by user id and turns the JSON
 * response into immutable nested value objects. The summary holds the level with its image
 * fragment, post and follower counts, points, progress toward the next level and a verified flag.
 * A caller builds the query through the constructor or Builder, which stores the id in Variables.
 * The client then composes a request body from QUERY_DOCUMENT, OPERATION_ID and those variables,
 * and parses the reply through Data.Mapper. That mapper descends into GetUserInfo, Level with its
 * Fragments, UserProfileLevelInfo, NextLevel and NextLevelRequirement mappers. Each value class
 * also has a marshaller that writes the same fields back in the same order from the same
 * $responseFields table, and caches its toString and hashCode.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.fragment.LevelImage;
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CmuBadgeListV2Query implements Query<CmuBadgeListV2Query.Data, CmuBadgeListV2Query.Data, CmuBadgeListV2Query.Variables> {
  /**
   * Fixed identifier for this operation, returned unchanged by operationId(); the request body
   * composer can send it with the document text or, when persisted queries are enabled, in its
   * place.
   */
  public static final String OPERATION_ID = "0c468ad2313cdc06440b8e8e85e452c4ca722e1aaf8f0acbe8f8b24ac1da44c4";

  /**
   * Minified once, when the class loads. The levelImage fragment definition must stay in this
   * text, because the ...levelImage spread inside level refers to it. Field names here must match
   * the ResponseField names in the mappers below, since the readers look values up by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuBadgeListV2Query($userId: String!) {\n"
        + "  getUserInfo(memberId: $userId) {\n"
        + "    __typename\n"
        + "    level {\n"
        + "      __typename\n"
        + "      ...levelImage\n"
        + "      name\n"
        + "      level\n"
        + "    }\n"
        + "    postCount\n"
        + "    imagePath\n"
        + "    nofFollowers\n"
        + "    point\n"
        + "    userProfileLevelInfo {\n"
        + "      __typename\n"
        + "      userRecommendPostCount\n"
        + "      userCampaignCount\n"
        + "      nextLevel {\n"
        + "        __typename\n"
        + "        level\n"
        + "      }\n"
        + "      nextLevelRequirements {\n"
        + "        __typename\n"
        + "        completed\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "    verifiedBadge\n"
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
   * A single shared instance whose name() matches the name declared in the query text; name()
   * returns it.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuBadgeListV2Query";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object holding the same id.
   */
  private final CmuBadgeListV2Query.Variables variables;

  /**
   * Utils.checkNotNull throws a NullPointerException with the given message on a null id, so
   * Variables is never built with a null userId.
   */
  public CmuBadgeListV2Query(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuBadgeListV2Query.Variables(userId);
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
   * Data is both the raw and the wrapped type of this operation, so the parsed data is returned as
   * is.
   */
  @Override
  public CmuBadgeListV2Query.Data wrapData(CmuBadgeListV2Query.Data data) {
    return data;
  }

  @Override
  public CmuBadgeListV2Query.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a fresh mapper; that mapper holds its child mappers as fields, so one parse
   * reuses them for every nested object and list element.
   */
  @Override
  public ResponseFieldMapper<CmuBadgeListV2Query.Data> responseFieldMapper() {
    return new CmuBadgeListV2Query.Data.Mapper();
  }

  /**
   * The builder is the alternative to the constructor; its build() applies the same null check.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other parse overloads funnel into this one. SimpleOperationResponseParser reads the JSON
   * from the source and builds Data through responseFieldMapper(), using the given adapters for
   * custom scalars.
   */
  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, and hands it to the
   * source-based overload above.
   */
  @Override
  public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, which only suits this query because its variables and fields
   * are plain strings, ints and booleans.
   */
  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same as the ByteString overload above, with the default scalar adapters.
   */
  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * autoPersistQueries false and withQueryDocument true: the body carries the full QUERY_DOCUMENT
   * text together with the marshalled variables.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same flags as the overload above, with the default scalar adapters filled in.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose whether to request persisted-query handling and whether to include the
   * document text. Sending neither the document nor a known operation id gives the server nothing
   * to run.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument,final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable and reusable: userId may be set several times and the last value wins. Each build()
   * creates a new, independent query.
   */
  public static final class Builder {
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Fails with a NullPointerException if userId was never set or was set to null; the
     * constructor then repeats the same check.
     */
    public CmuBadgeListV2Query build() {
      Utils.checkNotNull(userId, "userId == null");
      return new CmuBadgeListV2Query(userId);
    }
  }

  /**
   * Holds the single userId variable in two forms: a map for valueMap() and a field that the
   * marshaller writes into the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the keys in insertion order. The field is transient, so Java
     * serialization of Variables skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String userId;

    /**
     * Package-private, so callers outside this package obtain Variables only through a query
     * instance. The key "userId" must match $userId in the query text.
     */
    Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    /**
     * Returns a read-only view of the live map. Callers cannot change it, but they see the same
     * single entry set in the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call creates a new marshaller that writes userId as a string under the variable name
     * the document declares.
     */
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
   * Progress data for the member's next level: counts, the target level and the list of
   * requirements with their completion flags.
   */
  public static class UserProfileLevelInfo {
    /**
     * The index of each entry is shared by the marshaller and the mapper, so the order here, the
     * write order and the read order must agree. Only __typename is non-optional; the other four
     * may be absent or null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userRecommendPostCount", "userRecommendPostCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("userCampaignCount", "userCampaignCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("nextLevel", "nextLevel", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("nextLevelRequirements", "nextLevelRequirements", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer userRecommendPostCount;

    final Integer userCampaignCount;

    final NextLevel nextLevel;

    final List<NextLevelRequirement> nextLevelRequirements;

    /**
     * The three cached fields are volatile and filled lazily. Two threads may both compute a
     * value, but they compute the same one from final fields, so the race is harmless.
     */
    private transient volatile String $toString;

    /**
     * Kept apart from the flag below because a real hash may be 0, so 0 cannot mean "not computed
     * yet".
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserProfileLevelInfo(String __typename, Integer userRecommendPostCount,
        Integer userCampaignCount, NextLevel nextLevel,
        List<NextLevelRequirement> nextLevelRequirements) {
      // Only __typename is required. The counts, nextLevel and the requirements list may each be
      // null, and the accessors return null as is.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userRecommendPostCount = userRecommendPostCount;
      this.userCampaignCount = userCampaignCount;
      this.nextLevel = nextLevel;
      this.nextLevelRequirements = nextLevelRequirements;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer userRecommendPostCount() {
      return this.userRecommendPostCount;
    }

    public Integer userCampaignCount() {
      return this.userCampaignCount;
    }

    public NextLevel nextLevel() {
      return this.nextLevel;
    }

    public List<NextLevelRequirement> nextLevelRequirements() {
      return this.nextLevelRequirements;
    }

    /**
     * Writes the fields in $responseFields order. A null nextLevel is written as a null object
     * instead of calling its marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], userRecommendPostCount);
          writer.writeInt($responseFields[2], userCampaignCount);
          writer.writeObject($responseFields[3], nextLevel != null ? nextLevel.marshaller() : null);
          // The ListWriter gets the raw list and casts each element to NextLevelRequirement, then
          // writes it through that element's own marshaller.
          writer.writeList($responseFields[4], nextLevelRequirements, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((NextLevelRequirement) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached. The fields are final, so the cached string stays accurate for the
      // object's lifetime; nested objects print through their own toString.
      if ($toString == null) {
        $toString = "UserProfileLevelInfo{"
          + "__typename=" + __typename + ", "
          + "userRecommendPostCount=" + userRecommendPostCount + ", "
          + "userCampaignCount=" + userCampaignCount + ", "
          + "nextLevel=" + nextLevel + ", "
          + "nextLevelRequirements=" + nextLevelRequirements
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserProfileLevelInfo) {
        UserProfileLevelInfo that = (UserProfileLevelInfo) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Each
        // nullable field counts as equal only when both sides are null or equals() holds. The list
        // compares element by element.
        return this.__typename.equals(that.__typename)
         && ((this.userRecommendPostCount == null) ? (that.userRecommendPostCount == null) : this.userRecommendPostCount.equals(that.userRecommendPostCount))
         && ((this.userCampaignCount == null) ? (that.userCampaignCount == null) : this.userCampaignCount.equals(that.userCampaignCount))
         && ((this.nextLevel == null) ? (that.nextLevel == null) : this.nextLevel.equals(that.nextLevel))
         && ((this.nextLevelRequirements == null) ? (that.nextLevelRequirements == null) : this.nextLevelRequirements.equals(that.nextLevelRequirements));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1; for each field it multiplies by 1000003 and XORs in that field's hash, or 0
      // when the field is null. Int overflow simply wraps. For example, if every nullable field is
      // null and T is the __typename hash, h = ((((1000003 ^ T) * 1000003) * 1000003) * 1000003) *
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (userRecommendPostCount == null) ? 0 : this.userRecommendPostCount.hashCode();
        h *= 1000003;
        h ^= (userCampaignCount == null) ? 0 : this.userCampaignCount.hashCode();
        h *= 1000003;
        h ^= (nextLevel == null) ? 0 : this.nextLevel.hashCode();
        h *= 1000003;
        h ^= (nextLevelRequirements == null) ? 0 : this.nextLevelRequirements.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Child mappers are created once per Mapper and reused for the nested nextLevel object and for
     * every requirement in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<UserProfileLevelInfo> {
      final NextLevel.Mapper nextLevelFieldMapper = new NextLevel.Mapper();

      final NextLevelRequirement.Mapper nextLevelRequirementFieldMapper = new NextLevelRequirement.Mapper();

      @Override
      public UserProfileLevelInfo map(ResponseReader reader) {
        // Reads the fields in the same order and with the same ResponseField entries that the
        // marshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        final Integer userRecommendPostCount = reader.readInt($responseFields[1]);
        final Integer userCampaignCount = reader.readInt($responseFields[2]);
        // The nested object is handed to the child mapper through a reader scoped to that object's
        // fields.
        final NextLevel nextLevel = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<NextLevel>() {
          @Override
          public NextLevel read(ResponseReader reader) {
            return nextLevelFieldMapper.map(reader);
          }
        });
        // The ListReader runs once per element. Each element is read as an object and mapped by
        // the shared requirement mapper, so the list keeps the response order.
        final List<NextLevelRequirement> nextLevelRequirements = reader.readList($responseFields[4], new ResponseReader.ListReader<NextLevelRequirement>() {
          @Override
          public NextLevelRequirement read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<NextLevelRequirement>() {
              @Override
              public NextLevelRequirement read(ResponseReader reader) {
                return nextLevelRequirementFieldMapper.map(reader);
              }
            });
          }
        });
        // If __typename is missing from the response, readString yields null and the constructor's
        // check throws, failing the whole parse.
        return new UserProfileLevelInfo(__typename, userRecommendPostCount, userCampaignCount, nextLevel, nextLevelRequirements);
      }
    }
  }

  /**
   * One condition for reaching the next level: its name and whether it is completed. Either may be
   * null; only __typename is required.
   */
  public static class NextLevelRequirement {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("completed", "completed", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required by the constructor's check, which equals() and hashCode() depend on to use it
     * without a null test.
     */
    final String __typename;

    final Boolean completed;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public NextLevelRequirement(String __typename, Boolean completed,
        String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.completed = completed;
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean completed() {
      return this.completed;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes the three fields in $responseFields order; null completed or name values are written
     * as nulls.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], completed);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NextLevelRequirement{"
          + "__typename=" + __typename + ", "
          + "completed=" + completed + ", "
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
      if (o instanceof NextLevelRequirement) {
        NextLevelRequirement that = (NextLevelRequirement) o;
        // Null-safe comparison of completed and name; two requirements with the same typename,
        // flag and name are equal.
        return this.__typename.equals(that.__typename)
         && ((this.completed == null) ? (that.completed == null) : this.completed.equals(that.completed))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003-then-XOR scheme as the other classes; for example, completed TRUE
      // contributes Boolean.TRUE.hashCode(), which is 1231.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (completed == null) ? 0 : this.completed.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NextLevelRequirement> {
      @Override
      public NextLevelRequirement map(ResponseReader reader) {
        // Reads __typename, completed and name in table order and builds the requirement, throwing
        // if __typename is null.
        final String __typename = reader.readString($responseFields[0]);
        final Boolean completed = reader.readBoolean($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new NextLevelRequirement(__typename, completed, name);
      }
    }
  }

  /**
   * The level the member would reach next; only its number is selected, and it may be null.
   */
  public static class NextLevel {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("level", "level", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer level;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is required; level may be null when the response omits it.
     */
    public NextLevel(String __typename, Integer level) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.level = level;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer level() {
      return this.level;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], level);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NextLevel{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof NextLevel) {
        NextLevel that = (NextLevel) o;
        return this.__typename.equals(that.__typename)
         && ((this.level == null) ? (that.level == null) : this.level.equals(that.level));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, with level 5 and T as the __typename hash: h = ((1000003 ^ T) * 1000003) ^ 5,
      // because Integer.valueOf(5).hashCode() is 5.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (level == null) ? 0 : this.level.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NextLevel> {
      @Override
      public NextLevel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer, so a null level in the response stays null instead of
        // turning into 0.
        final Integer level = reader.readInt($responseFields[1]);
        return new NextLevel(__typename, level);
      }
    }
  }

  /**
   * The member's current level. name and level are read directly, and the levelImage fragment's
   * view of the same JSON object is held in Fragments.
   */
  public static class Level {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("level", "level", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final Integer level;

    /**
     * Required and private; reach it through fragments().levelImage() to get the image fields
     * selected by the fragment.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Level(String __typename, String name, Integer level,
        Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.level = level;
      // Unlike the plain fields, fragments must be non-null, so a Level can only be built after
      // its fragment was read.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public Integer level() {
      return this.level;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes name and level, then lets the fragment marshaller write into the same writer. The
     * fragment's fields therefore land in the same JSON object, not in a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeInt($responseFields[2], level);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Level{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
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
      if (o instanceof Level) {
        Level that = (Level) o;
        // fragments is compared without a null check because the constructor forbids null;
        // equality depends on the fragment's LevelImage equals().
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.level == null) ? (that.level == null) : this.level.equals(that.level))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in the fragment's hash last. The fragment is never null, so it always adds its own
      // hash and never 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (level == null) ? 0 : this.level.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Fragments mapper is reused for every Level this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Level> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Level map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final Integer level = reader.readInt($responseFields[2]);
        // Passes the same reader, not a nested one, because the fragment's fields sit beside name
        // and level in the same object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Level(__typename, name, level, fragments);
      }
    }

    /**
     * Typed views of the Level object provided by named fragments; the only one here is
     * levelImage.
     */
    public static class Fragments {
      final LevelImage levelImage;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(LevelImage levelImage) {
        // A missing fragment view is rejected here, so a Level cannot exist without its image
        // data.
        this.levelImage = Utils.checkNotNull(levelImage, "levelImage == null");
      }

      public LevelImage levelImage() {
        return this.levelImage;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object instead of
            // writing a nested field.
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
          return this.levelImage.equals(that.levelImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field this becomes (1 * 1000003) ^ the LevelImage hash, cached after the first
        // call.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.levelImage.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is located through the __typename field, with no skip or include conditions
         * attached.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final LevelImage.Mapper levelImageFieldMapper = new LevelImage.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader hands the current object to LevelImage.Mapper. If the result were
          // null, the Fragments constructor would throw.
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
   * The member summary returned by getUserInfo: current level, counts, image path, points,
   * progress info and the verified flag.
   */
  public static class GetUserInfo {
    /**
     * Eight entries, indexed 0 to 7. The marshaller and the mapper both address them by position,
     * so adding a field means updating the table, the writes and the reads together.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("level", "level", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("postCount", "postCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imagePath", "imagePath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nofFollowers", "nofFollowers", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("point", "point", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userProfileLevelInfo", "userProfileLevelInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("verifiedBadge", "verifiedBadge", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Level level;

    final Integer postCount;

    final String imagePath;

    final Integer nofFollowers;

    final Integer point;

    final UserProfileLevelInfo userProfileLevelInfo;

    final Boolean verifiedBadge;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetUserInfo(String __typename, Level level, Integer postCount,
        String imagePath, Integer nofFollowers, Integer point,
        UserProfileLevelInfo userProfileLevelInfo, Boolean verifiedBadge) {
      // Only __typename is checked. Every other field, including the nested level and progress
      // objects, may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.level = level;
      this.postCount = postCount;
      this.imagePath = imagePath;
      this.nofFollowers = nofFollowers;
      this.point = point;
      this.userProfileLevelInfo = userProfileLevelInfo;
      this.verifiedBadge = verifiedBadge;
    }

    public String __typename() {
      return this.__typename;
    }

    public Level level() {
      return this.level;
    }

    public Integer postCount() {
      return this.postCount;
    }

    public String imagePath() {
      return this.imagePath;
    }

    public Integer nofFollowers() {
      return this.nofFollowers;
    }

    public Integer point() {
      return this.point;
    }

    public UserProfileLevelInfo userProfileLevelInfo() {
      return this.userProfileLevelInfo;
    }

    public Boolean verifiedBadge() {
      return this.verifiedBadge;
    }

    /**
     * Nested level and userProfileLevelInfo are written through their own marshallers; when null,
     * a null object is written so the key still appears.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], level != null ? level.marshaller() : null);
          writer.writeInt($responseFields[2], postCount);
          writer.writeString($responseFields[3], imagePath);
          writer.writeInt($responseFields[4], nofFollowers);
          writer.writeInt($responseFields[5], point);
          writer.writeObject($responseFields[6], userProfileLevelInfo != null ? userProfileLevelInfo.marshaller() : null);
          writer.writeBoolean($responseFields[7], verifiedBadge);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetUserInfo{"
          + "__typename=" + __typename + ", "
          + "level=" + level + ", "
          + "postCount=" + postCount + ", "
          + "imagePath=" + imagePath + ", "
          + "nofFollowers=" + nofFollowers + ", "
          + "point=" + point + ", "
          + "userProfileLevelInfo=" + userProfileLevelInfo + ", "
          + "verifiedBadge=" + verifiedBadge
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
        // Compares all eight fields, null-safely except __typename; nested objects compare deeply
        // through their own equals().
        return this.__typename.equals(that.__typename)
         && ((this.level == null) ? (that.level == null) : this.level.equals(that.level))
         && ((this.postCount == null) ? (that.postCount == null) : this.postCount.equals(that.postCount))
         && ((this.imagePath == null) ? (that.imagePath == null) : this.imagePath.equals(that.imagePath))
         && ((this.nofFollowers == null) ? (that.nofFollowers == null) : this.nofFollowers.equals(that.nofFollowers))
         && ((this.point == null) ? (that.point == null) : this.point.equals(that.point))
         && ((this.userProfileLevelInfo == null) ? (that.userProfileLevelInfo == null) : this.userProfileLevelInfo.equals(that.userProfileLevelInfo))
         && ((this.verifiedBadge == null) ? (that.verifiedBadge == null) : this.verifiedBadge.equals(that.verifiedBadge));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight rounds of multiply-by-1000003 and XOR, one per field in declaration order; the
      // nested objects contribute their own cached hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (level == null) ? 0 : this.level.hashCode();
        h *= 1000003;
        h ^= (postCount == null) ? 0 : this.postCount.hashCode();
        h *= 1000003;
        h ^= (imagePath == null) ? 0 : this.imagePath.hashCode();
        h *= 1000003;
        h ^= (nofFollowers == null) ? 0 : this.nofFollowers.hashCode();
        h *= 1000003;
        h ^= (point == null) ? 0 : this.point.hashCode();
        h *= 1000003;
        h ^= (userProfileLevelInfo == null) ? 0 : this.userProfileLevelInfo.hashCode();
        h *= 1000003;
        h ^= (verifiedBadge == null) ? 0 : this.verifiedBadge.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Level mapper and one progress mapper, reused for every GetUserInfo this instance
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserInfo> {
      final Level.Mapper levelFieldMapper = new Level.Mapper();

      final UserProfileLevelInfo.Mapper userProfileLevelInfoFieldMapper = new UserProfileLevelInfo.Mapper();

      @Override
      public GetUserInfo map(ResponseReader reader) {
        // Reads in table order, mixing direct scalar reads with nested object reads through the
        // child mappers.
        final String __typename = reader.readString($responseFields[0]);
        final Level level = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Level>() {
          @Override
          public Level read(ResponseReader reader) {
            return levelFieldMapper.map(reader);
          }
        });
        final Integer postCount = reader.readInt($responseFields[2]);
        final String imagePath = reader.readString($responseFields[3]);
        final Integer nofFollowers = reader.readInt($responseFields[4]);
        final Integer point = reader.readInt($responseFields[5]);
        final UserProfileLevelInfo userProfileLevelInfo = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<UserProfileLevelInfo>() {
          @Override
          public UserProfileLevelInfo read(ResponseReader reader) {
            return userProfileLevelInfoFieldMapper.map(reader);
          }
        });
        final Boolean verifiedBadge = reader.readBoolean($responseFields[7]);
        // Throws if __typename was absent, even when every other field was read.
        return new GetUserInfo(__typename, level, postCount, imagePath, nofFollowers, point, userProfileLevelInfo, verifiedBadge);
      }
    }
  }

  /**
   * The root of the response. Its only field is getUserInfo, which may be null when the server
   * returns no user.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that getUserInfo's memberId argument takes the value of the userId
     * variable, mirroring getUserInfo(memberId: $userId) in the document, so the field's arguments
     * can be resolved against Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUserInfo", "getUserInfo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("memberId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
          .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetUserInfo getUserInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check: a null getUserInfo is a valid result and is handled by marshaller, equals and
     * hashCode.
     */
    public Data(GetUserInfo getUserInfo) {
      this.getUserInfo = getUserInfo;
    }

    public GetUserInfo getUserInfo() {
      return this.getUserInfo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when there is no user, otherwise delegates to GetUserInfo's
          // marshaller.
          writer.writeObject($responseFields[0], getUserInfo != null ? getUserInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getUserInfo=" + getUserInfo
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
        return ((this.getUserInfo == null) ? (that.getUserInfo == null) : this.getUserInfo.equals(that.getUserInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With getUserInfo null the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getUserInfo == null) ? 0 : this.getUserInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of response mapping, returned by responseFieldMapper(); it reuses one
     * GetUserInfo mapper across calls on the same instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetUserInfo.Mapper getUserInfoFieldMapper = new GetUserInfo.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The top-level read; everything below getUserInfo is mapped recursively through the
        // nested mappers.
        final GetUserInfo getUserInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserInfo>() {
          @Override
          public GetUserInfo read(ResponseReader reader) {
            return getUserInfoFieldMapper.map(reader);
          }
        });
        return new Data(getUserInfo);
      }
    }
  }
}
