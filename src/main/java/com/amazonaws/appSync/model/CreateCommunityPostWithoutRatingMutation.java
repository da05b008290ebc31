/*
 * Builds a GraphQL mutation that creates a community post from eighteen caller-supplied values,
 * and turns the server's JSON reply back into nested value objects. Callers get an instance
 * through the constructor or the Builder. Both reject null object arguments before a Variables
 * holder is made. Variables then feeds both the variable map and the input marshaller that
 * composeRequestBody relies on. On the way back, parse hands the stream to the Apollo parser,
 * which runs Data.Mapper and then the CreateCommunityPost, Payload, Item, Badge and BadgeImgInfo
 * mappers in that nesting. Each response class keeps a $responseFields array whose indices its
 * marshaller and its mapper share.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.type.CustomType;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Ties the query text, operation id, operation name, variables and root mapper together for the
 * Apollo runtime. Data is used as both the raw and the wrapped result type in the Mutation
 * generics.
 */
@SuppressWarnings("unused")
public final class CreateCommunityPostWithoutRatingMutation implements Mutation<CreateCommunityPostWithoutRatingMutation.Data, CreateCommunityPostWithoutRatingMutation.Data, CreateCommunityPostWithoutRatingMutation.Variables> {
  /**
   * Returned unchanged by operationId() for every instance. Nothing in this class computes it from
   * QUERY_DOCUMENT, so editing the query text leaves this value as it is.
   */
  public static final String OPERATION_ID = "219e0410d314bd3fbf9295b58f5d74e7dbe228f8d0fa55e3427ed57df0173516";

  /**
   * Minified once at class load, so the whitespace and newlines in the literal only help reading.
   * The document declares all eighteen variables as non-null, with the three tag lists as non-null
   * lists of nullable strings, and passes each to createCommunityPost under the same name. It
   * selects __typename at every level because every response constructor below rejects a null
   * __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CreateCommunityPostWithoutRating($userId: String!, $userName: String!, $token: String!, "
        + "$title: String!, $content: String!, $mainTags: [String]!, $subTags: [String]!, $contentTags: [String]!, $media: String!, $price: "
        + "Float!, $locationFullAddress: String!, $locationName: String!, $googlePlaceId: String!, $latitude: String!, $longitude: "
        + "String!, $addressComponent: String!, $postStatus: String!, $postDate: String!) {\n"
        + "  createCommunityPost(userId: $userId, userName: $userName, token: $token, title: $title, content: $content, mainTags: "
        + "$mainTags, subTags: $subTags, contentTags: $contentTags, media: $media, price: $price, locationFullAddress: "
        + "$locationFullAddress, locationName: $locationName, googlePlaceId: $googlePlaceId, latitude: $latitude, longitude: "
        + "$longitude, addressComponent: $addressComponent, postStatus: $postStatus, postDate: $postDate) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    msg\n"
        + "    payload {\n"
        + "      __typename\n"
        + "      items {\n"
        + "        __typename\n"
        + "        postId\n"
        + "        postStatus\n"
        + "      }\n"
        + "      badge {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "        description\n"
        + "        active\n"
        + "        tagId\n"
        + "        badgeImgInfo {\n"
        + "          __typename\n"
        + "          imageURL\n"
        + "          width\n"
        + "          height\n"
        + "        }\n"
        + "        postCount\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Single shared instance for all mutations of this kind. Its name matches the name written after
   * the mutation keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateCommunityPostWithoutRating";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body composed from this
   * instance carries the same values.
   */
  private final CreateCommunityPostWithoutRatingMutation.Variables variables;

  /**
   * Checks the seventeen object arguments one by one in declaration order, so the first null found
   * is named in the thrown message. price is a primitive double and cannot be null. The Variables
   * holder is made only after every check passes, which is why Variables itself does no checking.
   * The three lists are passed on as given, not copied.
   */
  public CreateCommunityPostWithoutRatingMutation(@Nonnull final String userId,
      @Nonnull final String userName, @Nonnull final String token, @Nonnull final String title,
      @Nonnull final String content, @Nonnull final List<String> mainTags,
      @Nonnull final List<String> subTags, @Nonnull final List<String> contentTags,
      @Nonnull final String media, final double price, @Nonnull final String locationFullAddress,
      @Nonnull final String locationName, @Nonnull final String googlePlaceId,
      @Nonnull final String latitude, @Nonnull final String longitude,
      @Nonnull final String addressComponent, @Nonnull final String postStatus,
      @Nonnull final String postDate) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(userName, "userName == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(title, "title == null");
    Utils.checkNotNull(content, "content == null");
    Utils.checkNotNull(mainTags, "mainTags == null");
    Utils.checkNotNull(subTags, "subTags == null");
    Utils.checkNotNull(contentTags, "contentTags == null");
    Utils.checkNotNull(media, "media == null");
    Utils.checkNotNull(locationFullAddress, "locationFullAddress == null");
    Utils.checkNotNull(locationName, "locationName == null");
    Utils.checkNotNull(googlePlaceId, "googlePlaceId == null");
    Utils.checkNotNull(latitude, "latitude == null");
    Utils.checkNotNull(longitude, "longitude == null");
    Utils.checkNotNull(addressComponent, "addressComponent == null");
    Utils.checkNotNull(postStatus, "postStatus == null");
    Utils.checkNotNull(postDate, "postDate == null");
    // Argument order must match the Variables constructor exactly. Most parameters are Strings, so
    // swapping two neighbours would still compile and silently send values under the wrong names.
    variables = new CreateCommunityPostWithoutRatingMutation.Variables(
        userId, userName, token, title, content, mainTags, subTags, contentTags, media, price, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus, postDate);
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
   * Returns the one Variables object built by the constructor, so repeated calls see the same
   * values and the same map.
   */
  @Override
  public CreateCommunityPostWithoutRatingMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new root mapper on each call. The parser uses it to build Data from the top-level
   * data object of the reply.
   */
  @Override
  public ResponseFieldMapper<CreateCommunityPostWithoutRatingMutation.Data> responseFieldMapper() {
    return new CreateCommunityPostWithoutRatingMutation.Data.Mapper();
  }

  /**
   * Identity: Data is already the wrapped type the Mutation generics declare, so there is nothing
   * to convert.
   */
  @Override
  public CreateCommunityPostWithoutRatingMutation.Data wrapData(
      CreateCommunityPostWithoutRatingMutation.Data data) {
    return data;
  }

  /**
   * The other three parse overloads all end here. This one hands the stream, this operation and
   * the adapters to SimpleOperationResponseParser, which reads the reply through
   * responseFieldMapper and wraps the result in a Response. The adapters decide how custom scalars
   * such as the ID fields are decoded.
   */
  @Override
  public Response<CreateCommunityPostWithoutRatingMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource, then
   * delegates to the stream overload.
   */
  @Override
  public Response<CreateCommunityPostWithoutRatingMutation.Data> parse(
      final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws
      IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars get only the built-in handling.
   */
  @Override
  public Response<CreateCommunityPostWithoutRatingMutation.Data> parse(
      final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Byte-string variant with the default adapters. It goes through the copying overload above and
   * then on to the main parse.
   */
  @Override
  public Response<CreateCommunityPostWithoutRatingMutation.Data> parse(
      final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same as the three-argument form with autoPersistQueries false and withQueryDocument true. The
   * body always carries the full query text and requests no automatic query persistence.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  /**
   * Same two flags as the overload above, but with ScalarTypeAdapters.DEFAULT for encoding the
   * variables.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    );
  }

  /**
   * Passes both flags through unchanged, so the caller decides whether automatic query persistence
   * is requested and whether the query text is included.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starts an empty Builder. Nothing is checked until build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the request's eighteen inputs in final fields and exposes them two ways that must stay
   * in step: valueMap for lookups by name, and marshaller for writing the JSON variables object.
   * Adding a variable means updating the fields, the constructor, the map puts, the marshaller and
   * the query text together.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so iteration follows the order of the puts in the constructor, which
     * mirrors the query's variable list. transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String userId;

    private final String userName;

    private final String token;

    private final String title;

    private final String content;

    private final List<String> mainTags;

    private final List<String> subTags;

    private final List<String> contentTags;

    private final String media;

    /**
     * Primitive double, so unlike the other inputs it needs no null check.
     */
    private final double price;

    private final String locationFullAddress;

    private final String locationName;

    private final String googlePlaceId;

    private final String latitude;

    private final String longitude;

    private final String addressComponent;

    private final String postStatus;

    private final String postDate;

    /**
     * Package-private and unchecked, because the outer constructor has already rejected nulls. The
     * fields and valueMap receive the same references, so a list the caller changes after
     * construction shows the change through both.
     */
    Variables(@Nonnull final String userId, @Nonnull final String userName,
        @Nonnull final String token, @Nonnull final String title, @Nonnull final String content,
        @Nonnull final List<String> mainTags, @Nonnull final List<String> subTags,
        @Nonnull final List<String> contentTags, @Nonnull final String media, final double price,
        @Nonnull final String locationFullAddress, @Nonnull final String locationName,
        @Nonnull final String googlePlaceId, @Nonnull final String latitude,
        @Nonnull final String longitude, @Nonnull final String addressComponent,
        @Nonnull final String postStatus, @Nonnull final String postDate) {
      this.userId = userId;
      this.userName = userName;
      this.token = token;
      this.title = title;
      this.content = content;
      this.mainTags = mainTags;
      this.subTags = subTags;
      this.contentTags = contentTags;
      this.media = media;
      this.price = price;
      this.locationFullAddress = locationFullAddress;
      this.locationName = locationName;
      this.googlePlaceId = googlePlaceId;
      this.latitude = latitude;
      this.longitude = longitude;
      this.addressComponent = addressComponent;
      this.postStatus = postStatus;
      this.postDate = postDate;
      valueMap.put("userId", userId);
      valueMap.put("userName", userName);
      valueMap.put("token", token);
      valueMap.put("title", title);
      valueMap.put("content", content);
      valueMap.put("mainTags", mainTags);
      valueMap.put("subTags", subTags);
      valueMap.put("contentTags", contentTags);
      valueMap.put("media", media);
      // The double is autoboxed to a Double on its way into the map.
      valueMap.put("price", price);
      valueMap.put("locationFullAddress", locationFullAddress);
      valueMap.put("locationName", locationName);
      valueMap.put("googlePlaceId", googlePlaceId);
      valueMap.put("latitude", latitude);
      valueMap.put("longitude", longitude);
      valueMap.put("addressComponent", addressComponent);
      valueMap.put("postStatus", postStatus);
      valueMap.put("postDate", postDate);
    }

    public @Nonnull
    String userId() {
      return userId;
    }

    public @Nonnull
    String userName() {
      return userName;
    }

    public @Nonnull
    String token() {
      return token;
    }

    public @Nonnull
    String title() {
      return title;
    }

    public @Nonnull
    String content() {
      return content;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it reach both valueMap
     * and the marshaller.
     */
    public @Nonnull
    List<String> mainTags() {
      return mainTags;
    }

    public @Nonnull
    List<String> subTags() {
      return subTags;
    }

    public @Nonnull
    List<String> contentTags() {
      return contentTags;
    }

    public @Nonnull
    String media() {
      return media;
    }

    public double price() {
      return price;
    }

    public @Nonnull
    String locationFullAddress() {
      return locationFullAddress;
    }

    public @Nonnull
    String locationName() {
      return locationName;
    }

    public @Nonnull
    String googlePlaceId() {
      return googlePlaceId;
    }

    public @Nonnull
    String latitude() {
      return latitude;
    }

    public @Nonnull
    String longitude() {
      return longitude;
    }

    public @Nonnull
    String addressComponent() {
      return addressComponent;
    }

    public @Nonnull
    String postStatus() {
      return postStatus;
    }

    public @Nonnull
    String postDate() {
      return postDate;
    }

    /**
     * Returns a read-only view over the live map rather than a copy. Callers can read every
     * variable by name but cannot add, replace or remove one.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Creates a new marshaller on each call. It reads this instance's fields when marshal runs and
     * writes the variables in the same order the query declares them.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", userId);
          writer.writeString("userName", userName);
          writer.writeString("token", token);
          writer.writeString("title", title);
          writer.writeString("content", content);
          // Each tag list is written through a ListWriter callback that walks the list in order
          // and writes every element as a string. An empty list writes no elements.
          writer.writeList("mainTags", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : mainTags) {
                listItemWriter.writeString($item);
              }
            }
          });
          // subTags uses the same callback pattern as mainTags, over its own list.
          writer.writeList("subTags", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : subTags) {
                listItemWriter.writeString($item);
              }
            }
          });
          // contentTags also follows the mainTags pattern. The three blocks differ only in the
          // name and the list they read.
          writer.writeList("contentTags", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : contentTags) {
                listItemWriter.writeString($item);
              }
            }
          });
          writer.writeString("media", media);
          // writeDouble sends price as a number, in line with the Float! type the query gives
          // $price. All the other scalar variables go out as strings.
          writer.writeDouble("price", price);
          writer.writeString("locationFullAddress", locationFullAddress);
          writer.writeString("locationName", locationName);
          writer.writeString("googlePlaceId", googlePlaceId);
          writer.writeString("latitude", latitude);
          writer.writeString("longitude", longitude);
          writer.writeString("addressComponent", addressComponent);
          writer.writeString("postStatus", postStatus);
          writer.writeString("postDate", postDate);
        }
      };
    }
  }

  public static final class Builder {
    private @Nonnull
    String userId;

    private @Nonnull
    String userName;

    private @Nonnull
    String token;

    private @Nonnull
    String title;

    private @Nonnull
    String content;

    private @Nonnull
    List<String> mainTags;

    private @Nonnull
    List<String> subTags;

    private @Nonnull
    List<String> contentTags;

    private @Nonnull
    String media;

    /**
     * Defaults to 0.0 when price(...) is never called, and build() has no check that would catch a
     * missing price.
     */
    private double price;

    private @Nonnull
    String locationFullAddress;

    private @Nonnull
    String locationName;

    private @Nonnull
    String googlePlaceId;

    private @Nonnull
    String latitude;

    private @Nonnull
    String longitude;

    private @Nonnull
    String addressComponent;

    private @Nonnull
    String postStatus;

    private @Nonnull
    String postDate;

    Builder() {
    }

    /**
     * Setters store the value without checking it. A null passed here only fails later, in
     * build().
     */
    public Builder userId(@Nonnull String userId) {
      this.userId = userId;
      return this;
    }

    public Builder userName(@Nonnull String userName) {
      this.userName = userName;
      return this;
    }

    public Builder token(@Nonnull String token) {
      this.token = token;
      return this;
    }

    public Builder title(@Nonnull String title) {
      this.title = title;
      return this;
    }

    public Builder content(@Nonnull String content) {
      this.content = content;
      return this;
    }

    /**
     * Keeps the caller's list reference, so changes to that list, before or after build(), reach
     * the request variables.
     */
    public Builder mainTags(@Nonnull List<String> mainTags) {
      this.mainTags = mainTags;
      return this;
    }

    public Builder subTags(@Nonnull List<String> subTags) {
      this.subTags = subTags;
      return this;
    }

    public Builder contentTags(@Nonnull List<String> contentTags) {
      this.contentTags = contentTags;
      return this;
    }

    public Builder media(@Nonnull String media) {
      this.media = media;
      return this;
    }

    public Builder price(double price) {
      this.price = price;
      return this;
    }

    public Builder locationFullAddress(@Nonnull String locationFullAddress) {
      this.locationFullAddress = locationFullAddress;
      return this;
    }

    public Builder locationName(@Nonnull String locationName) {
      this.locationName = locationName;
      return this;
    }

    public Builder googlePlaceId(@Nonnull String googlePlaceId) {
      this.googlePlaceId = googlePlaceId;
      return this;
    }

    public Builder latitude(@Nonnull String latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(@Nonnull String longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder addressComponent(@Nonnull String addressComponent) {
      this.addressComponent = addressComponent;
      return this;
    }

    public Builder postStatus(@Nonnull String postStatus) {
      this.postStatus = postStatus;
      return this;
    }

    public Builder postDate(@Nonnull String postDate) {
      this.postDate = postDate;
      return this;
    }

    /**
     * Repeats the constructor's null checks in the same order, and the constructor then runs them
     * again. For example, a builder given every value except postDate passes the first sixteen
     * checks and fails at the last one with the message "postDate == null".
     */
    public CreateCommunityPostWithoutRatingMutation build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(userName, "userName == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(title, "title == null");
      Utils.checkNotNull(content, "content == null");
      Utils.checkNotNull(mainTags, "mainTags == null");
      Utils.checkNotNull(subTags, "subTags == null");
      Utils.checkNotNull(contentTags, "contentTags == null");
      Utils.checkNotNull(media, "media == null");
      Utils.checkNotNull(locationFullAddress, "locationFullAddress == null");
      Utils.checkNotNull(locationName, "locationName == null");
      Utils.checkNotNull(googlePlaceId, "googlePlaceId == null");
      Utils.checkNotNull(latitude, "latitude == null");
      Utils.checkNotNull(longitude, "longitude == null");
      Utils.checkNotNull(addressComponent, "addressComponent == null");
      Utils.checkNotNull(postStatus, "postStatus == null");
      Utils.checkNotNull(postDate, "postDate == null");
      return new CreateCommunityPostWithoutRatingMutation(userId, userName, token, title, content, mainTags, subTags, contentTags, media, price, locationFullAddress, locationName, googlePlaceId, latitude, longitude, addressComponent, postStatus, postDate);
    }
  }

  /**
   * Root of the response tree. It holds the single createCommunityPost object, which can be null
   * because its field is marked optional.
   */
  public static class Data implements Operation.Data {
    /**
     * A single descriptor for createCommunityPost, marked optional by the true flag. Its eighteen
     * arguments are each recorded as a Variable reference to the variable of the same name rather
     * than as a literal value. Index 0 is the slot both the marshaller and the Mapper below use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createCommunityPost", "createCommunityPost", 
          new UnmodifiableMapBuilder<String, Object>(18)
            .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "userId")
            .build())
            .put("userName", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "userName")
            .build())
            .put("token", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "token")
            .build())
            .put("title", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "title")
            .build())
            .put("content", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "content")
            .build())
            .put("mainTags", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "mainTags")
            .build())
            .put("subTags", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "subTags")
            .build())
            .put("contentTags", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "contentTags")
            .build())
            .put("media", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "media")
            .build())
            .put("price", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "price")
            .build())
            .put("locationFullAddress", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "locationFullAddress")
            .build())
            .put("locationName", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "locationName")
            .build())
            .put("googlePlaceId", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "googlePlaceId")
            .build())
            .put("latitude", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "latitude")
            .build())
            .put("longitude", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "longitude")
            .build())
            .put("addressComponent", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "addressComponent")
            .build())
            .put("postStatus", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "postStatus")
            .build())
            .put("postDate", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "postDate")
            .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final CreateCommunityPost createCommunityPost;

    /**
     * Lazily built cache for toString. It is volatile so a string set by one thread is seen whole
     * by others; a race at worst builds the same text twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * In hashCode this flag is written after $hashCode. Because both are volatile, a thread that
     * reads the flag as true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateCommunityPost createCommunityPost) {
      this.createCommunityPost = createCommunityPost;
    }

    public @Nullable CreateCommunityPost createCommunityPost() {
      return createCommunityPost;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null createCommunityPost gives the writer a null marshaller instead of a
          // dereference, so an absent object never throws here.
          writer.writeObject($responseFields[0], createCommunityPost != null ? createCommunityPost.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. Later calls return that same string, even
      // if a list nested deeper in the tree has changed since.
      if ($toString == null) {
        $toString = "Data{"
          + "createCommunityPost=" + createCommunityPost
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCommunityPostWithoutRatingMutation.Data) {
        CreateCommunityPostWithoutRatingMutation.Data that = (CreateCommunityPostWithoutRatingMutation.Data) o;
        // Null-safe comparison of the one field. Data is not final, so instanceof also accepts
        // subclasses.
        return this.createCommunityPost == null ? that.createCommunityPost == null : this.createCommunityPost.equals(that.createCommunityPost);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts from 1, multiplies by 1000003 and XORs in the field's hash. With a null
        // createCommunityPost the result is 1 × 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (createCommunityPost == null) ? 0 : createCommunityPost.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates its nested mapper once and reuses it on every call. Like the other mappers here, it
     * keeps no state per response.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateCommunityPostWithoutRatingMutation.Data> {
      final CreateCommunityPost.Mapper createCommunityPostFieldMapper = new CreateCommunityPost.Mapper();

      @Override
      public CreateCommunityPostWithoutRatingMutation.Data map(ResponseReader reader) {
        // The ObjectReader callback hands the nested object to the CreateCommunityPost mapper.
        // Whatever readObject returns goes straight into the new Data.
        final CreateCommunityPost createCommunityPost = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateCommunityPost>() {
          @Override
          public CreateCommunityPost read(ResponseReader reader) {
            return createCommunityPostFieldMapper.map(reader);
          }
        });
        return new CreateCommunityPostWithoutRatingMutation.Data(createCommunityPost);
      }
    }
  }

  /**
   * Result object of the mutation: a required __typename plus an optional status text, message
   * text and payload, all stored as given.
   */
  public static class CreateCommunityPost {
    /**
     * Fixes the indices 0 to 3 that the marshaller and the Mapper use. Only __typename is
     * non-optional (false), which matches the single null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("msg", "msg", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("payload", "payload", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String status;

    final String msg;

    final CreateCommunityPostWithoutRatingMutation.Payload payload;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreateCommunityPost(@Nonnull String __typename, @Nullable String status,
        @Nullable String msg, @Nullable CreateCommunityPostWithoutRatingMutation.Payload payload) {
      // Throws when __typename is null, so a reply missing it fails during mapping. The other
      // three fields accept null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.msg = msg;
      this.payload = payload;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String status() {
      return this.status;
    }

    public @Nullable String msg() {
      return this.msg;
    }

    public @Nullable CreateCommunityPostWithoutRatingMutation.Payload payload() {
      return this.payload;
    }

    /**
     * Writes the fields in $responseFields order, reusing each descriptor so names and nullability
     * match what the Mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          writer.writeString($responseFields[2], msg);
          writer.writeObject($responseFields[3], payload != null ? payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateCommunityPost{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "msg=" + msg + ", "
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
      if (o instanceof CreateCommunityPostWithoutRatingMutation.CreateCommunityPost) {
        CreateCommunityPostWithoutRatingMutation.CreateCommunityPost that = (CreateCommunityPostWithoutRatingMutation.CreateCommunityPost) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Every
        // other field uses a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.msg == null ? that.msg == null : this.msg.equals(that.msg))
         && (this.payload == null ? that.payload == null : this.payload.equals(that.payload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds the four fields in declaration order, multiplying by 1000003 before each XOR so a
        // field's position affects the result. Null fields contribute 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (msg == null) ? 0 : msg.hashCode();
        h *= 1000003;
        h ^= (payload == null) ? 0 : payload.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in index order and builds the object. The payload mapper is created
     * once per Mapper and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateCommunityPostWithoutRatingMutation.CreateCommunityPost> {
      final CreateCommunityPostWithoutRatingMutation.Payload.Mapper payloadFieldMapper = new CreateCommunityPostWithoutRatingMutation.Payload.Mapper();

      @Override
      public CreateCommunityPostWithoutRatingMutation.CreateCommunityPost map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        // Hands the payload object to payloadFieldMapper through the callback. The value
        // readObject returns is stored in the new CreateCommunityPost as it is.
        final CreateCommunityPostWithoutRatingMutation.Payload payload = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<CreateCommunityPostWithoutRatingMutation.Payload>() {
          @Override
          public CreateCommunityPostWithoutRatingMutation.Payload read(ResponseReader reader) {
            return payloadFieldMapper.map(reader);
          }
        });
        return new CreateCommunityPostWithoutRatingMutation.CreateCommunityPost(__typename, status, msg, payload);
      }
    }
  }

  /**
   * Holds the created post entries and the badge entries as two nullable lists. Each element is
   * built and written by its own class.
   */
  public static class Payload {
    /**
     * Both items and badge are described as lists, so the Mapper reads each with readList and maps
     * every element as an object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badge", "badge", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<CreateCommunityPostWithoutRatingMutation.Item> items;

    final List<CreateCommunityPostWithoutRatingMutation.Badge> badge;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Payload(@Nonnull String __typename,
        @Nullable List<CreateCommunityPostWithoutRatingMutation.Item> items,
        @Nullable List<CreateCommunityPostWithoutRatingMutation.Badge> badge) {
      // Only __typename is required. Either list may be absent and is then stored as null rather
      // than as an empty list.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
      this.badge = badge;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable List<CreateCommunityPostWithoutRatingMutation.Item> items() {
      return this.items;
    }

    public @Nullable List<CreateCommunityPostWithoutRatingMutation.Badge> badge() {
      return this.badge;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The callback receives the list given as the second argument and casts each element to
          // Item, so the list must hold only Item objects.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((CreateCommunityPostWithoutRatingMutation.Item) item).marshaller());
              }
            }
          });
          // Same pattern for badge entries, cast to Badge. The callback parameter is named items
          // here too, but it holds the badge list passed in.
          writer.writeList($responseFields[2], badge, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((CreateCommunityPostWithoutRatingMutation.Badge) item).marshaller());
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
          + "items=" + items + ", "
          + "badge=" + badge
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCommunityPostWithoutRatingMutation.Payload) {
        CreateCommunityPostWithoutRatingMutation.Payload that = (CreateCommunityPostWithoutRatingMutation.Payload) o;
        // Lists are compared with List.equals, so two payloads match only when both lists hold
        // equal elements in the same order.
        return this.__typename.equals(that.__typename)
         && (this.items == null ? that.items == null : this.items.equals(that.items))
         && (this.badge == null ? that.badge == null : this.badge.equals(that.badge));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A list's hash depends on each element's hashCode, so hashing a payload also computes and
      // caches the hash of every Item and Badge inside it.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (badge == null) ? 0 : badge.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Item mapper and one Badge mapper, reused for every element of every list this
     * Mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateCommunityPostWithoutRatingMutation.Payload> {
      final CreateCommunityPostWithoutRatingMutation.Item.Mapper itemFieldMapper = new CreateCommunityPostWithoutRatingMutation.Item.Mapper();

      final CreateCommunityPostWithoutRatingMutation.Badge.Mapper badgeFieldMapper = new CreateCommunityPostWithoutRatingMutation.Badge.Mapper();

      @Override
      public CreateCommunityPostWithoutRatingMutation.Payload map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once per array element. Each element is read as an object and
        // built by itemFieldMapper, so the list keeps the order of the JSON array.
        final List<CreateCommunityPostWithoutRatingMutation.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<CreateCommunityPostWithoutRatingMutation.Item>() {
          @Override
          public CreateCommunityPostWithoutRatingMutation.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CreateCommunityPostWithoutRatingMutation.Item>() {
              @Override
              public CreateCommunityPostWithoutRatingMutation.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // Badge entries go through the same two-level callback, ending in badgeFieldMapper.
        final List<CreateCommunityPostWithoutRatingMutation.Badge> badge = reader.readList($responseFields[2], new ResponseReader.ListReader<CreateCommunityPostWithoutRatingMutation.Badge>() {
          @Override
          public CreateCommunityPostWithoutRatingMutation.Badge read(
              ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CreateCommunityPostWithoutRatingMutation.Badge>() {
              @Override
              public CreateCommunityPostWithoutRatingMutation.Badge read(ResponseReader reader) {
                return badgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new CreateCommunityPostWithoutRatingMutation.Payload(__typename, items, badge);
      }
    }
  }

  /**
   * One created post entry: a required __typename and postId, and an optional postStatus.
   */
  public static class Item {
    /**
     * postId uses the ID custom type, so it is read and written through the scalar adapters rather
     * than as a plain string. It is non-optional (false), like __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("postId", "postId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postStatus", "postStatus", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String postId;

    final String postStatus;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nonnull String postId, @Nullable String postStatus) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Item is the only response class with a second required field, so an item reply that lacks
      // postId fails here.
      this.postId = Utils.checkNotNull(postId, "postId == null");
      this.postStatus = postStatus;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String postId() {
      return this.postId;
    }

    public @Nullable String postStatus() {
      return this.postStatus;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The descriptor is cast to CustomTypeField because writeCustom needs the custom-type
          // information that forCustomType attached.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], postId);
          writer.writeString($responseFields[2], postStatus);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "postId=" + postId + ", "
          + "postStatus=" + postStatus
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCommunityPostWithoutRatingMutation.Item) {
        CreateCommunityPostWithoutRatingMutation.Item that = (CreateCommunityPostWithoutRatingMutation.Item) o;
        // postId is compared without a null guard, since the constructor rejects null.
        return this.__typename.equals(that.__typename)
         && this.postId.equals(that.postId)
         && (this.postStatus == null ? that.postStatus == null : this.postStatus.equals(that.postStatus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same multiply-then-XOR fold over three fields. postId needs no null branch, for the same
        // reason as in equals.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= postId.hashCode();
        h *= 1000003;
        h ^= (postStatus == null) ? 0 : postStatus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no nested mappers because every Item field is a scalar. readCustomType turns the ID
     * value into a String through the adapters.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateCommunityPostWithoutRatingMutation.Item> {
      @Override
      public CreateCommunityPostWithoutRatingMutation.Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String postId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String postStatus = reader.readString($responseFields[2]);
        return new CreateCommunityPostWithoutRatingMutation.Item(__typename, postId, postStatus);
      }
    }
  }

  /**
   * A badge returned alongside the post: required __typename, optional ID, name and description
   * texts, an active flag, a tag id, an image object and a post count.
   */
  public static class Badge {
    /**
     * Eight descriptors at indices 0 to 7. Unlike Item, the ID here is optional (true), so a badge
     * without an id is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active", "active", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tagId", "tagId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeImgInfo", "badgeImgInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("postCount", "postCount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String description;

    /**
     * Boxed Boolean, like the boxed Integer for postCount, so a missing value stays null instead
     * of becoming false or 0.
     */
    final Boolean active;

    final String tagId;

    final CreateCommunityPostWithoutRatingMutation.BadgeImgInfo badgeImgInfo;

    final Integer postCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Badge(@Nonnull String __typename, @Nullable String id, @Nullable String name,
        @Nullable String description, @Nullable Boolean active, @Nullable String tagId,
        @Nullable CreateCommunityPostWithoutRatingMutation.BadgeImgInfo badgeImgInfo,
        @Nullable Integer postCount) {
      // Only __typename is checked. Every other badge field, the nested image object included, may
      // be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.description = description;
      this.active = active;
      this.tagId = tagId;
      this.badgeImgInfo = badgeImgInfo;
      this.postCount = postCount;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nullable Boolean active() {
      return this.active;
    }

    public @Nullable String tagId() {
      return this.tagId;
    }

    public @Nullable CreateCommunityPostWithoutRatingMutation.BadgeImgInfo badgeImgInfo() {
      return this.badgeImgInfo;
    }

    public @Nullable Integer postCount() {
      return this.postCount;
    }

    /**
     * Writes the eight fields in index order. badgeImgInfo is nested through its own marshaller
     * when it is present.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], description);
          writer.writeBoolean($responseFields[4], active);
          writer.writeString($responseFields[5], tagId);
          // A missing image gives the writer a null marshaller instead of a dereference of
          // badgeImgInfo.
          writer.writeObject($responseFields[6], badgeImgInfo != null ? badgeImgInfo.marshaller() : null);
          writer.writeInt($responseFields[7], postCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Badge{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "active=" + active + ", "
          + "tagId=" + tagId + ", "
          + "badgeImgInfo=" + badgeImgInfo + ", "
          + "postCount=" + postCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCommunityPostWithoutRatingMutation.Badge) {
        CreateCommunityPostWithoutRatingMutation.Badge that = (CreateCommunityPostWithoutRatingMutation.Badge) o;
        // Every field except __typename is compared null-safely. The badgeImgInfo comparison goes
        // on into BadgeImgInfo.equals.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && (this.active == null ? that.active == null : this.active.equals(that.active))
         && (this.tagId == null ? that.tagId == null : this.tagId.equals(that.tagId))
         && (this.badgeImgInfo == null ? that.badgeImgInfo == null : this.badgeImgInfo.equals(that.badgeImgInfo))
         && (this.postCount == null ? that.postCount == null : this.postCount.equals(that.postCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight-step fold. Hashing a Badge also computes and caches the hash of its BadgeImgInfo.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (active == null) ? 0 : active.hashCode();
        h *= 1000003;
        h ^= (tagId == null) ? 0 : tagId.hashCode();
        h *= 1000003;
        h ^= (badgeImgInfo == null) ? 0 : badgeImgInfo.hashCode();
        h *= 1000003;
        h ^= (postCount == null) ? 0 : postCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateCommunityPostWithoutRatingMutation.Badge> {
      /**
       * Reads fields in index order and hands the image object to the reused BadgeImgInfo mapper
       * inside the callback.
       */
      final CreateCommunityPostWithoutRatingMutation.BadgeImgInfo.Mapper badgeImgInfoFieldMapper = new CreateCommunityPostWithoutRatingMutation.BadgeImgInfo.Mapper();

      @Override
      public CreateCommunityPostWithoutRatingMutation.Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final Boolean active = reader.readBoolean($responseFields[4]);
        final String tagId = reader.readString($responseFields[5]);
        final CreateCommunityPostWithoutRatingMutation.BadgeImgInfo badgeImgInfo = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<CreateCommunityPostWithoutRatingMutation.BadgeImgInfo>() {
          @Override
          public CreateCommunityPostWithoutRatingMutation.BadgeImgInfo read(
              ResponseReader reader) {
            return badgeImgInfoFieldMapper.map(reader);
          }
        });
        final Integer postCount = reader.readInt($responseFields[7]);
        return new CreateCommunityPostWithoutRatingMutation.Badge(__typename, id, name, description, active, tagId, badgeImgInfo, postCount);
      }
    }
  }

  /**
   * Innermost object of the response tree: an image address text and two optional integer sizes,
   * with no nested objects.
   */
  public static class BadgeImgInfo {
    /**
     * width and height are declared as ints, so they are read and written with readInt and
     * writeInt as Integer values that may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageURL", "imageURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String imageURL;

    final Integer width;

    final Integer height;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BadgeImgInfo(@Nonnull String __typename, @Nullable String imageURL, @Nullable Integer width, @Nullable Integer height) {
      // Only __typename is checked, so an image entry may lack its address and both sizes.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.imageURL = imageURL;
      this.width = width;
      this.height = height;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String imageURL() {
      return this.imageURL;
    }

    public @Nullable Integer width() {
      return this.width;
    }

    public @Nullable Integer height() {
      return this.height;
    }

    /**
     * Writes the four scalars in index order. No nested marshaller is needed at this level.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], imageURL);
          writer.writeInt($responseFields[2], width);
          writer.writeInt($responseFields[3], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BadgeImgInfo{"
          + "__typename=" + __typename + ", "
          + "imageURL=" + imageURL + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCommunityPostWithoutRatingMutation.BadgeImgInfo) {
        CreateCommunityPostWithoutRatingMutation.BadgeImgInfo that = (CreateCommunityPostWithoutRatingMutation.BadgeImgInfo) o;
        // width and height are Integer objects, so they are compared with equals; == would compare
        // the boxes rather than the values.
        return this.__typename.equals(that.__typename)
         && (this.imageURL == null ? that.imageURL == null : this.imageURL.equals(that.imageURL))
         && (this.width == null ? that.width == null : this.width.equals(that.width))
         && (this.height == null ? that.height == null : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four-field fold. For example, an entry with only __typename set, whose hash is t, gives
        // (1000003 ^ t) multiplied by 1000003 three more times, wrapping on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (imageURL == null) ? 0 : imageURL.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields and builds the object. It is the leaf mapper that Badge.Mapper reuses
     * for every badge.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateCommunityPostWithoutRatingMutation.BadgeImgInfo> {
      @Override
      public CreateCommunityPostWithoutRatingMutation.BadgeImgInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String imageURL = reader.readString($responseFields[1]);
        final Integer width = reader.readInt($responseFields[2]);
        final Integer height = reader.readInt($responseFields[3]);
        return new CreateCommunityPostWithoutRatingMutation.BadgeImgInfo(__typename, imageURL, width, height);
      }
    }
  }
}
