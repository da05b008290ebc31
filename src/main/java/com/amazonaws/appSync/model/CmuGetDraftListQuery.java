/*
 * Describes one GraphQL query that takes a user id and fetches two totals from
 * searchCommunityPostsByUserId under the aliases draft and schedule, filtered by postStatus
 * "draft" and "scheduled". The constructor or Builder stores the id in Variables. The Apollo
 * runtime then sends QUERY_DOCUMENT with those variables through composeRequestBody and turns the
 * reply into Data through parse. Data.Mapper reads the two aliased objects in $responseFields
 * order and hands each to Draft.Mapper or Schedule.Mapper. Each marshaller writes the same fields
 * back in the same order, and the result classes are immutable with cached toString and hashCode.
 */
package com.amazonaws.appSync.model;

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

public final class CmuGetDraftListQuery implements Query<CmuGetDraftListQuery.Data, CmuGetDraftListQuery.Data, CmuGetDraftListQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the request composer reaches it through this query
   * object.
   */
  public static final String OPERATION_ID = "974b5b97268506f114b1f167023592adef26de6cd1a67e1b5e4223b0238e8f20";

  /**
   * Minified once at class load and shared by every instance. Both aliased selections call the
   * same field with page 0 and size 1 and differ only in postStatus. Only total is selected, so no
   * post items are read. The aliases keep the two results apart in the reply, and they must match
   * the response names in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetDraftList($userId: String!) {\n"
        + "  draft: searchCommunityPostsByUserId(page: 0, size: 1, userId: $userId, postStatus: \"draft\") {\n"
        + "    __typename\n"
        + "    total\n"
        + "  }\n"
        + "  schedule: searchCommunityPostsByUserId(page: 0, size: 1, userId: $userId, postStatus: \"scheduled\") {\n"
        + "    __typename\n"
        + "    total\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetDraftList";
    }
  };

  private final CmuGetDraftListQuery.Variables variables;

  /**
   * A null userId is rejected before Variables is built, so a query object never exists without
   * its only required variable.
   */
  public CmuGetDraftListQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuGetDraftListQuery.Variables(userId);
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
  public CmuGetDraftListQuery.Data wrapData(CmuGetDraftListQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetDraftListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuGetDraftListQuery.Data> responseFieldMapper() {
    // Each call makes a new Data.Mapper, which creates its own nested Draft and Schedule mappers.
    return new CmuGetDraftListQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuGetDraftListQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetDraftListQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetDraftListQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetDraftListQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, the same parameter
    // positions as the three-argument overload, so the full query text goes into the body. The
    // no-argument overload below does the same with ScalarTypeAdapters.DEFAULT.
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
   * Mutable collector for userId. build() checks for null before calling the constructor, so a
   * missing id fails there. The constructor is package-private, so other packages obtain a Builder
   * through builder().
   */
  public static final class Builder {
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public CmuGetDraftListQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new CmuGetDraftListQuery(userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userId;

    /**
     * Insertion-ordered map that valueMap() hands out as a read-only view. It is transient, so
     * default Java serialization skips it.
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
          // Writes the value under the name declared in the document ($userId), so the composed
          // body binds it to both aliased selections.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 is alias draft and index 1 is alias schedule, both backed by
     * searchCommunityPostsByUserId and marked optional (true), so the Data fields may be null. In
     * each argument map, page, size and postStatus are literals. The nested kind/variableName map
     * marks userId as a reference to the userId variable rather than a literal. The mapper and
     * marshaller address entries by index, so reordering this array breaks both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("draft", "searchCommunityPostsByUserId", new UnmodifiableMapBuilder<String, Object>(4)
          .put("page", 0)
          .put("size", 1)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("postStatus", "draft")
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("schedule", "searchCommunityPostsByUserId", new UnmodifiableMapBuilder<String, Object>(4)
          .put("page", 0)
          .put("size", 1)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("postStatus", "scheduled")
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Draft draft;

    final Schedule schedule;

    /**
     * These three caches hold derived values. They are volatile, so a value written by one thread
     * is visible to others, and transient, so serialization skips them.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Draft draft, Schedule schedule) {
      this.draft = draft;
      this.schedule = schedule;
    }

    public Draft draft() {
      return this.draft;
    }

    public Schedule schedule() {
      return this.schedule;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object, without calling its marshaller.
          writer.writeObject($responseFields[0], draft != null ? draft.marshaller() : null);
          writer.writeObject($responseFields[1], schedule != null ? schedule.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards, which is sound because draft and schedule
      // are final.
      if ($toString == null) {
        $toString = "Data{"
          + "draft=" + draft + ", "
          + "schedule=" + schedule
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
        return ((this.draft == null) ? (that.draft == null) : this.draft.equals(that.draft))
         && ((this.schedule == null) ? (that.schedule == null) : this.schedule.equals(that.schedule));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then memoized. $hashCode is stored before the flag, so a thread that
      // sees the flag set also sees the value; a concurrent recompute yields the same number. Each
      // step multiplies by 1000003 and XORs in a field hash, with null counting as 0, and int
      // overflow wraps. With both fields null: 1 × 1000003 = 1000003, XOR 0 leaves 1000003, and
      // 1000003 × 1000003 = 1000006000009 wraps to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (draft == null) ? 0 : draft.hashCode();
        h *= 1000003;
        h ^= (schedule == null) ? 0 : schedule.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Draft.Mapper draftFieldMapper = new Draft.Mapper();

      final Schedule.Mapper scheduleFieldMapper = new Schedule.Mapper();

      /**
       * Reads draft and then schedule through readObject. An absent object comes back as null,
       * which Data accepts.
       */
      @Override
      public Data map(ResponseReader reader) {
        final Draft draft = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Draft>() {
          @Override
          public Draft read(ResponseReader reader) {
            return draftFieldMapper.map(reader);
          }
        });
        final Schedule schedule = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Schedule>() {
          @Override
          public Schedule read(ResponseReader reader) {
            return scheduleFieldMapper.map(reader);
          }
        });
        return new Data(draft, schedule);
      }
    }
  }

  public static class Draft {
    /**
     * __typename is required (false) and total is optional (true), matching the constructor: a
     * missing __typename is rejected, while a missing total stays null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Draft(String __typename, Integer total) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer total() {
      return this.total;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Draft{"
          + "__typename=" + __typename + ", "
          + "total=" + total
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Draft) {
        Draft that = (Draft) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Draft> {
      @Override
      public Draft map(ResponseReader reader) {
        // Reads by $responseFields index. A null __typename in the reply makes the constructor
        // throw, so mapping this object fails.
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        return new Draft(__typename, total);
      }
    }
  }

  public static class Schedule {
    /**
     * Has the same fields and rules as Draft but is a separate type, so equals never treats a
     * Draft and a Schedule as equal even when their contents match.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Schedule(String __typename, Integer total) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer total() {
      return this.total;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Schedule{"
          + "__typename=" + __typename + ", "
          + "total=" + total
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Schedule) {
        Schedule that = (Schedule) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Schedule> {
      @Override
      public Schedule map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        return new Schedule(__typename, total);
      }
    }
  }
}
