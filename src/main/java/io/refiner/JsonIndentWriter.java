/*
 * Pretty-printing JSON composer. openBlock and closeBlock move a depth counter up and down, and
 * newline writes a line break followed by the format's indent string once per level.
 */
package io.refiner;

public final class JsonIndentWriter extends JsonComposer {
    public final JsonFormat json;
    public int indentLevel;

    public JsonIndentWriter(JsonTextWriter writer, JsonFormat json) {
        Intrinsics.g(writer, "writer");
        Intrinsics.g(json, "json");
        super(writer);
        this.json = json;
    }

    @Override
    public void openBlock() {
        setAtBlockStart(true);
        indentLevel++;
    }

    @Override
    public void newline() {
        setAtBlockStart(false);
        printText("\n");
        // Example: at indentLevel 2 with an indent of two spaces, this writes "\n" then four
        // spaces. At level zero or below, the loop writes no indent.
        int level = indentLevel;
        for (int i = 0; i < level; i++) {
            printText(json.getSettings().getIndent());
        }
    }

    @Override
    public void writeSpace() {
        printChar(' ');
    }

    @Override
    public void closeBlock() {
        indentLevel--;
    }
}
