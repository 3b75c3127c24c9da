package unnamed;

/**
 * One option of the event filter's sections: a category (its id as text) or a tag (its name). It
 * is the video filter's option; the event filter screen reads its options under this name.
 */
public class FilterSectionItem extends FilterOption {
}
