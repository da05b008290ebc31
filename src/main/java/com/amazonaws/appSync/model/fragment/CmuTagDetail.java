/*
 * Holds the parsed result of the cmuTagDetail GraphQL fragment on a Tag, and converts it to and
 * from Apollo response data. Mapper reads the tag's own fields from a ResponseReader and parses
 * the optional shareMsg object through ShareMsg.Mapper. It then reads the string list and passes
 * the same reader to Fragments.Mapper, so the spread cmuTagBase fragment comes from the same
 * object. marshaller() reverses this: it writes the same fields in $responseFields order, then
 * hands the writer to the Fragments marshaller. Instances never change after construction, and
 * toString and hashCode are computed on first use and then cached.
 */
package com.amazonaws.appSync.model.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class CmuTagDetail implements GraphqlFragment {
  /**
   * GraphQL text of the fragment. The ...cmuTagBase spread is why parsing and writing also go
   * through the Fragments holder instead of through fields of this class.
   */
  public static final String FRAGMENT_DEFINITION = "fragment cmuTagDetail on Tag {\n"
      + "  __typename\n"
      + "  ...cmuTagBase\n"
      + "  postCount\n"
      + "  followedCount\n"
      + "  description\n"
      + "  shortDescription\n"
      + "  shareMsg {\n"
      + "    __typename\n"
      + "    url\n"
      + "    title\n"
      + "    remark\n"
      + "  }\n"
      + "  unusedFields\n"
      + "}";
  
  /**
   * Positional descriptors: Mapper.map and the marshaller both address entries 0 to 6 by index in
   * this order, so reordering entries means updating both. The fourth argument marks a field
   * optional, and only __typename is declared non-optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forInt("postCount", "postCount", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forInt("followedCount", "followedCount", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("shortDescription", "shortDescription", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forObject("shareMsg", "shareMsg", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forList("unusedFields", "unusedFields", null, true, Collections.<ResponseField.Condition>emptyList()), 
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
  };
  
  final String __typename;
  
  final Integer postCount;
  
  final Integer followedCount;
  
  final String description;
  
  final String shortDescription;
  
  final ShareMsg shareMsg;
  
  final List<String> unusedFields;
  
  /**
   * Never null, because the constructor checks it; it carries the cmuTagBase fragment read from
   * the same response object.
   */
  private final Fragments fragments;
  
  /**
   * The caches are transient, so they stay out of serialized state, and volatile, so a value one
   * thread stores is seen by others. If two threads race, both compute the same value, because
   * every data field is final.
   */
  private transient volatile String $toString;
  
  private transient volatile int $hashCode;
  
  private transient volatile boolean $hashCodeMemoized;
  
  /**
   * Only __typename and fragments are required: checkNotNull fails with the quoted message if
   * either is null, which lets equals and hashCode dereference them without checks. The other
   * arguments, including the list, are assigned as passed.
   */
  public CmuTagDetail(String __typename, Integer postCount,
      Integer followedCount, String description,
      String shortDescription, ShareMsg shareMsg,
      List<String> unusedFields, Fragments fragments) {
    this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
    this.postCount = postCount;
    this.followedCount = followedCount;
    this.description = description;
    this.shortDescription = shortDescription;
    this.shareMsg = shareMsg;
    this.unusedFields = unusedFields;
    this.fragments = Utils.<Fragments>checkNotNull(fragments, "fragments == null");
  }
  
  public String __typename() {
    return this.__typename;
  }
  
  public Integer postCount() {
    return this.postCount;
  }
  
  public Integer followedCount() {
    return this.followedCount;
  }
  
  public String description() {
    return this.description;
  }
  
  public String shortDescription() {
    return this.shortDescription;
  }
  
  public ShareMsg shareMsg() {
    return this.shareMsg;
  }
  
  public List<String> unusedFields() {
    return this.unusedFields;
  }
  
  public Fragments fragments() {
    return this.fragments;
  }
  
  /**
   * Writes the own fields in $responseFields order, then lets the fragment write into the same
   * writer, mirroring the read order in Mapper.map.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], CmuTagDetail.this.__typename);
        writer.writeInt($responseFields[1], CmuTagDetail.this.postCount);
        writer.writeInt($responseFields[2], CmuTagDetail.this.followedCount);
        writer.writeString($responseFields[3], CmuTagDetail.this.description);
        writer.writeString($responseFields[4], CmuTagDetail.this.shortDescription);
        // A null shareMsg reaches writeObject as a null marshaller instead of calling marshaller()
        // on null.
        writer.writeObject($responseFields[5], CmuTagDetail.this.shareMsg != null ? CmuTagDetail.this.shareMsg.marshaller() : null);
        // The raw List parameter is cast back to List<String>, and each element is written as a
        // string, matching how Mapper reads the list.
        writer.writeList($responseFields[6], CmuTagDetail.this.unusedFields, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (String $item : (List<String>) items) {
              listItemWriter.writeString($item);
            }
          }
        });
        // Runs last, so the cmuTagBase fields land in the same output object as the fields above.
        CmuTagDetail.this.fragments.marshaller().marshal(writer);
      }
    };
  }
  
  public String toString() {
    // Built on the first call only, so the nested objects' toString results are taken at that
    // moment and reused afterwards.
    if ($toString == null) {
      $toString = "CmuTagDetail{"
        + "__typename=" + __typename + ", "
        + "postCount=" + postCount + ", "
        + "followedCount=" + followedCount + ", "
        + "description=" + description + ", "
        + "shortDescription=" + shortDescription + ", "
        + "shareMsg=" + shareMsg + ", "
        + "unusedFields=" + unusedFields + ", "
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
    if (o instanceof CmuTagDetail) {
      CmuTagDetail that = (CmuTagDetail) o;
      // __typename and fragments are compared directly because neither can be null. The nullable
      // fields count two nulls as equal, and the list compares element by element in order through
      // List.equals.
      return (this.__typename.equals(that.__typename))
       && (this.postCount == null ? that.postCount == null : this.postCount.equals(that.postCount))
       && (this.followedCount == null ? that.followedCount == null : this.followedCount.equals(that.followedCount))
       && (this.description == null ? that.description == null : this.description.equals(that.description))
       && (this.shortDescription == null ? that.shortDescription == null : this.shortDescription.equals(that.shortDescription))
       && (this.shareMsg == null ? that.shareMsg == null : this.shareMsg.equals(that.shareMsg))
       && (this.unusedFields == null ? that.unusedFields == null : this.unusedFields.equals(that.unusedFields))
       && (this.fragments.equals(that.fragments));
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    // Folds the fields in declaration order: each step multiplies the running value by 1000003,
    // then XORs in the field's hash, with a null field adding 0. Int overflow simply wraps. The
    // first step gives 1 * 1000003 = 1000003, XOR __typename.hashCode().
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (postCount == null) ? 0 : postCount.hashCode();
      h *= 1000003;
      h ^= (followedCount == null) ? 0 : followedCount.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (shortDescription == null) ? 0 : shortDescription.hashCode();
      h *= 1000003;
      h ^= (shareMsg == null) ? 0 : shareMsg.hashCode();
      h *= 1000003;
      h ^= (unusedFields == null) ? 0 : unusedFields.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      // The hash is stored before the flag; since both are volatile, a thread that sees the flag
      // true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  
  /**
   * The optional shareMsg object: only __typename is required, and url, title and remark may each
   * be null. Its $responseFields array is separate from the outer one, and its own marshaller and
   * Mapper both index into it.
   */
  public static class ShareMsg {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()), 
      ResponseField.forString("remark", "remark", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String __typename;
    
    final String url;
    
    final String title;
    
    final String remark;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public ShareMsg(String __typename, String url, String title,
        String remark) {
      // Fails on a null __typename, so equals and hashCode below can call it without a null check.
      this.__typename = Utils.<String>checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.title = title;
      this.remark = remark;
    }
    
    public String __typename() {
      return this.__typename;
    }
    
    public String url() {
      return this.url;
    }
    
    public String title() {
      return this.title;
    }
    
    public String remark() {
      return this.remark;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ShareMsg.this.__typename);
          writer.writeString($responseFields[1], ShareMsg.this.url);
          writer.writeString($responseFields[2], ShareMsg.this.title);
          writer.writeString($responseFields[3], ShareMsg.this.remark);
        }
      };
    }
    
    public String toString() {
      if ($toString == null) {
        $toString = "ShareMsg{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "title=" + title + ", "
          + "remark=" + remark
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShareMsg) {
        ShareMsg that = (ShareMsg) o;
        // __typename is compared directly; the three nullable strings treat two nulls as equal.
        return (this.__typename.equals(that.__typename))
         && (this.url == null ? that.url == null : this.url.equals(that.url))
         && (this.title == null ? that.title == null : this.title.equals(that.title))
         && (this.remark == null ? that.remark == null : this.remark.equals(that.remark));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the outer hashCode, applied to the four fields in order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (remark == null) ? 0 : remark.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    /**
     * Reads the four strings in array order; if the reader yields a null __typename, the ShareMsg
     * constructor throws.
     */
    public static final class Mapper implements ResponseFieldMapper<ShareMsg> {
      @Override
      public ShareMsg map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String remark = reader.readString($responseFields[3]);
        return new ShareMsg(__typename, url, title, remark);
      }
    }
  }
  
  /**
   * Each Mapper creates its two child mappers once and reuses them for every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<CmuTagDetail> {
    final ShareMsg.Mapper shareMsgFieldMapper = new ShareMsg.Mapper();
    
    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
    
    @Override
    public CmuTagDetail map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer postCount = reader.readInt($responseFields[1]);
      final Integer followedCount = reader.readInt($responseFields[2]);
      final String description = reader.readString($responseFields[3]);
      final String shortDescription = reader.readString($responseFields[4]);
      // shareMsg is declared optional in $responseFields, so this value may be null; a present
      // object is parsed by the reused ShareMsg.Mapper.
      final ShareMsg shareMsg = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<ShareMsg>() {
        @Override
        public ShareMsg read(ResponseReader reader) {
          return shareMsgFieldMapper.map(reader);
        }
      });
      // Each list element is read with readString, giving the List<String> that the marshaller
      // later writes back as strings.
      final List<String> unusedFields = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      // Passes the same reader, not a nested one, because the spread fragment's fields sit on the
      // same Tag object.
      final Fragments fragments = fragmentsFieldMapper.map(reader);
      return new CmuTagDetail(__typename, postCount, followedCount, description, shortDescription, shareMsg, unusedFields, fragments);
    }
  }
  
  /**
   * Holds the single spread fragment, cmuTagBase, which the constructor requires to be non-null.
   */
  public static class Fragments {
    final CmuTagBase cmuTagBase;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Fragments(CmuTagBase cmuTagBase) {
      this.cmuTagBase = Utils.<CmuTagBase>checkNotNull(cmuTagBase, "cmuTagBase == null");
    }
    
    public CmuTagBase cmuTagBase() {
      return this.cmuTagBase;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // writeFragment lets the cmuTagBase marshaller write its fields into the enclosing
          // object rather than under a field key of its own.
          writer.writeFragment(Fragments.this.cmuTagBase.marshaller());
        }
      };
    }
    
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "cmuTagBase=" + cmuTagBase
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
        return (this.cmuTagBase.equals(that.cmuTagBase));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // With one field the scheme reduces to 1000003 XOR cmuTagBase.hashCode(). For example, a
      // child hash of 5 gives 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= cmuTagBase.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Fragments> {
      /**
       * The descriptor that readFragment uses to read the cmuTagBase fragment from the current
       * object; it has no conditions attached.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
      };
      
      final CmuTagBase.Mapper cmuTagBaseFieldMapper = new CmuTagBase.Mapper();
      
      @Override
      public Fragments map(ResponseReader reader) {
        final CmuTagBase cmuTagBase = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuTagBase>() {
          @Override
          public CmuTagBase read(ResponseReader reader) {
            return cmuTagBaseFieldMapper.map(reader);
          }
        });
        // If readFragment returned null here, the constructor's checkNotNull would reject it.
        return new Fragments(cmuTagBase);
      }
    }
  }
}
