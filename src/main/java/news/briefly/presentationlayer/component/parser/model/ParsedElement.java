/*
 * Base for parsed elements: holds the type given at construction and a content string, which the
 * shown subclasses set to the tag name.
 */
package news.briefly.presentationlayer.component.parser.model;

public abstract class ParsedElement<T> {
    protected ElementType type;
    protected String content;

    public ParsedElement(ElementType type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
