/*
 * Holds one GraphQL fragment result on UserInfo as an immutable value and converts it to and from
 * Apollo's response model. Mapper reads each field through a ResponseReader using the
 * $responseFields table, then descends into Level and Level.Fragments to build the nested
 * levelImage fragment. The marshaller walks the same table with a ResponseWriter to write the
 * value back. Both directions address fields by index, so reader and writer must stay aligned with
 * the table. Each class builds its toString and hashCode on first use and keeps them in volatile
 * fields; every data field is final, so the cached results never go stale.
 */
package com.amazonaws.appSync.model.fragment;

import com.amazonaws.appSync.model.type.CustomType;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class CmuBasicUserStatusInfo implements GraphqlFragment {
  /**
   * GraphQL text of the fragment. The level selection holds only a levelImage spread, whose fields
   * are read through Level.Fragments rather than listed here.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment cmuBasicUserStatusInfo on UserInfo {\n"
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
          + "}";

  /**
   * Read and write order for the top-level fields: indices 0 to 9 follow the constructor's
   * argument order, and Mapper and marshaller both address entries by these indices. Only
   * __typename is marked non-optional (fourth argument false). The id entry is built as a custom
   * ID scalar, so every use of it casts it to CustomTypeField.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.emptyList()),
    ResponseField.forString("imagePath", "imagePath", null, true, Collections.emptyList()),
    ResponseField.forString("communityDescription", "communityDescription", null, true, Collections.emptyList()),
    ResponseField.forBoolean("isBlocked", "isBlocked", null, true, Collections.emptyList()),
    ResponseField.forObject("level", "level", null, true, Collections.emptyList()),
    ResponseField.forInt("nofFollowers", "nofFollowers", null, true, Collections.emptyList()),
    ResponseField.forInt("postCount", "postCount", null, true, Collections.emptyList()),
    ResponseField.forInt("nofLikedTags", "nofLikedTags", null, true, Collections.emptyList())
  };

  /**
   * Never null, because the constructor rejects null. equals and hashCode dereference it without a
   * check on that basis.
   */
  final String __typename;

  final String id;

  final String name;

  final String imagePath;

  final String communityDescription;

  final Boolean isBlocked;

  /**
   * Null when the response has no level object; the marshaller then writes a null object instead
   * of calling Level's marshaller.
   */
  final Level level;

  final Integer nofFollowers;

  final Integer postCount;

  final Integer nofLikedTags;

  /**
   * Built on the first toString call. Two threads racing can only build the same string twice,
   * since every field it reads is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a valid hash value; testing $hashCode against 0 would
   * keep recomputing for objects whose hash is 0.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every argument except __typename may be null and is stored as given.
   */
  public CmuBasicUserStatusInfo(String __typename, String id,
      String name, String imagePath, String communityDescription,
      Boolean isBlocked, Level level, Integer nofFollowers,
      Integer postCount, Integer nofLikedTags) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.name = name;
    this.imagePath = imagePath;
    this.communityDescription = communityDescription;
    this.isBlocked = isBlocked;
    this.level = level;
    this.nofFollowers = nofFollowers;
    this.postCount = postCount;
    this.nofLikedTags = nofLikedTags;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public String imagePath() {
    return this.imagePath;
  }

  public String communityDescription() {
    return this.communityDescription;
  }

  public Boolean isBlocked() {
    return this.isBlocked;
  }

  public Level level() {
    return this.level;
  }

  public Integer nofFollowers() {
    return this.nofFollowers;
  }

  public Integer postCount() {
    return this.postCount;
  }

  public Integer nofLikedTags() {
    return this.nofLikedTags;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], CmuBasicUserStatusInfo.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], CmuBasicUserStatusInfo.this.id);
        writer.writeString($responseFields[2], CmuBasicUserStatusInfo.this.name);
        writer.writeString($responseFields[3], CmuBasicUserStatusInfo.this.imagePath);
        writer.writeString($responseFields[4], CmuBasicUserStatusInfo.this.communityDescription);
        writer.writeBoolean($responseFields[5], CmuBasicUserStatusInfo.this.isBlocked);
        // The null check is needed because level is optional; with no level, writeObject is given
        // a null marshaller and the field is written as null.
        writer.writeObject($responseFields[6], CmuBasicUserStatusInfo.this.level != null ? CmuBasicUserStatusInfo.this.level.marshaller() : null);
        writer.writeInt($responseFields[7], CmuBasicUserStatusInfo.this.nofFollowers);
        writer.writeInt($responseFields[8], CmuBasicUserStatusInfo.this.postCount);
        writer.writeInt($responseFields[9], CmuBasicUserStatusInfo.this.nofLikedTags);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CmuBasicUserStatusInfo{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "imagePath=" + imagePath + ", "
        + "communityDescription=" + communityDescription + ", "
        + "isBlocked=" + isBlocked + ", "
        + "level=" + level + ", "
        + "nofFollowers=" + nofFollowers + ", "
        + "postCount=" + postCount + ", "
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
    if (o instanceof CmuBasicUserStatusInfo) {
      CmuBasicUserStatusInfo that = (CmuBasicUserStatusInfo) o;
      // __typename is compared directly because the constructor forbids null. Every other field is
      // compared null-safely, so two nulls count as equal.
      return this.__typename.equals(that.__typename)
       && (this.id == null ? that.id == null : this.id.equals(that.id))
       && (this.name == null ? that.name == null : this.name.equals(that.name))
       && (this.imagePath == null ? that.imagePath == null : this.imagePath.equals(that.imagePath))
       && (this.communityDescription == null ? that.communityDescription == null : this.communityDescription.equals(that.communityDescription))
       && (this.isBlocked == null ? that.isBlocked == null : this.isBlocked.equals(that.isBlocked))
       && (this.level == null ? that.level == null : this.level.equals(that.level))
       && (this.nofFollowers == null ? that.nofFollowers == null : this.nofFollowers.equals(that.nofFollowers))
       && (this.postCount == null ? that.postCount == null : this.postCount.equals(that.postCount))
       && (this.nofLikedTags == null ? that.nofLikedTags == null : this.nofLikedTags.equals(that.nofLikedTags));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, using
      // 0 for null. Field order therefore changes the result, and int overflow simply wraps.
      // Example with one field of hash 5: 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (imagePath == null) ? 0 : imagePath.hashCode();
      h *= 1000003;
      h ^= (communityDescription == null) ? 0 : communityDescription.hashCode();
      h *= 1000003;
      h ^= (isBlocked == null) ? 0 : isBlocked.hashCode();
      h *= 1000003;
      h ^= (level == null) ? 0 : level.hashCode();
      h *= 1000003;
      h ^= (nofFollowers == null) ? 0 : nofFollowers.hashCode();
      h *= 1000003;
      h ^= (postCount == null) ? 0 : postCount.hashCode();
      h *= 1000003;
      h ^= (nofLikedTags == null) ? 0 : nofLikedTags.hashCode();
      // The hash is stored before the flag is set. Both fields are volatile, so a thread that sees
      // the flag true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds an instance from one response object. The nested Level mapper is created once per
   * Mapper and reused on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<CmuBasicUserStatusInfo> {
    final Level.Mapper levelFieldMapper = new Level.Mapper();

    @Override
    public CmuBasicUserStatusInfo map(ResponseReader reader) {
      // Reads follow the $responseFields index order, which matches the constructor's argument
      // order.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final String imagePath = reader.readString($responseFields[3]);
      final String communityDescription = reader.readString($responseFields[4]);
      final Boolean isBlocked = reader.readBoolean($responseFields[5]);
      // readObject passes this callback a reader for the nested level object, so levelFieldMapper
      // sees only that object's fields.
      final Level level = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Level>() {
        @Override
        public Level read(ResponseReader reader) {
          return levelFieldMapper.map(reader);
        }
      });
      final Integer nofFollowers = reader.readInt($responseFields[7]);
      final Integer postCount = reader.readInt($responseFields[8]);
      final Integer nofLikedTags = reader.readInt($responseFields[9]);
      return new CmuBasicUserStatusInfo(__typename, id, name, imagePath, communityDescription, isBlocked, level, nofFollowers, postCount, nofLikedTags);
    }
  }

  /**
   * The level selection of UserInfo: a required __typename plus the fields of the levelImage
   * fragment, grouped in Fragments.
   */
  public static class Level {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; checkNotNull fails with the given message when either is null.
     */
    public Level(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], Level.this.__typename);
          // Fragment fields go into the same writer as __typename, not into a nested object,
          // because a fragment spread adds its fields to the enclosing selection.
          Level.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Level{"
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
      if (o instanceof Level) {
        Level that = (Level) o;
        // Neither field needs a null check, since the constructor rejects null for both.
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
        // Same multiply-then-XOR scheme as the outer hashCode, applied to __typename and then
        // fragments.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Level> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Level map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fragments are mapped from this same reader rather than through readObject, because the
        // spread's fields sit beside __typename in the level object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Level(__typename, fragments);
      }
    }

    /**
     * Holds the fragment spreads of level. levelImage is the only one, and it is required.
     */
    public static class Fragments {
      final LevelImage levelImage;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(LevelImage levelImage) {
        this.levelImage = Utils.checkNotNull(levelImage, "levelImage == null");
      }

      public LevelImage levelImage() {
        return this.levelImage;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the LevelImage marshaller write its fields directly into the
            // current object.
            writer.writeFragment(Fragments.this.levelImage.marshaller());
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
          // Compared without a null check because the constructor requires levelImage.
          return this.levelImage.equals(that.levelImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= levelImage.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment entry keyed on __typename; readFragment uses it to pass the current
         * object to the LevelImage mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final LevelImage.Mapper levelImageFieldMapper = new LevelImage.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If readFragment yields null for this object, the Fragments constructor rejects it. A
          // level that produces no LevelImage therefore makes the whole mapping fail rather than
          // leaving fragments empty.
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
}
