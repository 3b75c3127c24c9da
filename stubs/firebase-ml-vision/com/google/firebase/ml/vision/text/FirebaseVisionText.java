// Stand-in for ML Kit for Firebase's FirebaseVisionText (com.google.firebase:firebase-ml-vision, not
// served by Maven Central): recognised text as blocks of lines of elements (words).
package com.google.firebase.ml.vision.text;

import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionText {
    private final List<TextBlock> textBlocks;

    public FirebaseVisionText(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    /** All blocks' text, one block a line. */
    public String getText() {
        // Joins block texts with newlines here; the library returns the recognizer's own text
        // string.
        List<String> texts = new ArrayList<>();
        for (TextBlock block : textBlocks) {
            texts.add(block.getText());
        }
        return String.join("\n", texts);
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /**
     * Holds text only, unlike the library's element, which also gives bounding box and corner
     * points.
     */
    public static class Element {
        private final String text;

        public Element(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public static class Line {
        private final List<Element> elements;

        public Line(List<Element> elements) {
            this.elements = elements;
        }

        public String getText() {
            List<String> words = new ArrayList<>();
            for (Element element : elements) {
                words.add(element.getText());
            }
            return String.join(" ", words);
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class TextBlock {
        private final List<Line> lines;

        public TextBlock(List<Line> lines) {
            this.lines = lines;
        }

        public String getText() {
            List<String> texts = new ArrayList<>();
            for (Line line : lines) {
                texts.add(line.getText());
            }
            return String.join("\n", texts);
        }

        public List<Line> getLines() {
            return lines;
        }
    }
}
