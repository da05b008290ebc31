/*
 * Maps a classification code to an XML code element through its own converter: the id attribute
 * carries codeId and the element text carries name. The converter never reads or writes id or
 * documentId. An unmarshalled instance therefore has both null until their setters are called.
 */
package com.dorvarix.android.ul.ezone.standard.service;

import com.dorvarix.android.ul.util.XStreamCDATA;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamConverter;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

@XStreamCDATA
@XStreamAlias("code")
@XStreamConverter(StandardClassificationCode.StandardClassificationCodeConverter.class)
public class StandardClassificationCode {

    @XStreamOmitField
    private Long id;

    @XStreamOmitField
    private Long documentId;

    /**
     * The converter writes this attribute itself. Because a class-level converter is in place,
     * these field annotations do not shape the output.
     */
    @XStreamAlias("id")
    @XStreamAsAttribute
    private String codeId;

    @XStreamOmitField
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDocumentId() {
        return documentId;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class StandardClassificationCodeConverter implements Converter {

        @Override
        public boolean canConvert(Class clazz) {

            // The match is on the exact class, so subclasses are not handled by this converter.
            return clazz.equals(StandardClassificationCode.class);
        }

        @Override
        public void marshal(Object obj, HierarchicalStreamWriter writer, MarshallingContext marshallContext) {

            StandardClassificationCode standardClassificationCode = (StandardClassificationCode) obj;
            // The attribute is added before setValue because attributes belong to the open element
            // and must come before its text in XStream's writer.
            writer.addAttribute("id", standardClassificationCode.getCodeId());
            writer.setValue(standardClassificationCode.getName());
        }

        @Override
        public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext unmarshallContext) {

            StandardClassificationCode standardClassificationCode = new StandardClassificationCode();
            // For <code id="A1">Steel</code>, codeId becomes A1 and name becomes Steel. A missing
            // id attribute leaves codeId null.
            standardClassificationCode.setCodeId(reader.getAttribute("id"));
            standardClassificationCode.setName(reader.getValue());
            return standardClassificationCode;
        }
    }
}
