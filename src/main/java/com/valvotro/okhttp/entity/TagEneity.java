/*
 * Holds a two-level tag catalogue: an outer list of libraries, each with its own list of items,
 * and each item carrying a mutable selection flag. All state is plain fields read and written
 * through getters and setters with no checks. toString walks the whole tree by string
 * concatenation, so the printed form nests each library's items inside it.
 */
package com.valvotro.okhttp.entity;

import java.io.Serializable;
import java.util.List;

public class TagEneity<T> implements Serializable {


    /**
     * Null until set. The getter and setter pass the same list reference through, so changes made
     * through either side are visible to the other.
     */
    private List<TagLibrarysBean> TagLibrarys;

    @Override
    public String toString() {
        // Concatenating the list calls its toString, which in turn calls TagLibrarysBean.toString
        // for each element, and that nests the items the same way. A null list prints as the word
        // null.
        return "TagEneity{" +
                "TagLibrarys=" + TagLibrarys +
                '}';
    }

    public List<TagLibrarysBean> getTagLibrarys() {
        return TagLibrarys;
    }

    public void setTagLibrarys(List<TagLibrarysBean> TagLibrarys) {
        this.TagLibrarys = TagLibrarys;
    }

    public static class TagLibrarysBean {

        private int TagType;
        private int TagLibraryId;
        private String TagLibraryName;
        private List<TagLibraryItemsBean> TagLibraryItems;

        @Override
        public String toString() {
            return "TagLibrarysBean{" +
                    "TagType=" + TagType +
                    ", TagLibraryId=" + TagLibraryId +
                    ", TagLibraryName='" + TagLibraryName + '\'' +
                    ", TagLibraryItems=" + TagLibraryItems +
                    '}';
        }

        public int getTagType() {
            return TagType;
        }

        public void setTagType(int TagType) {
            this.TagType = TagType;
        }

        public int getTagLibraryId() {
            return TagLibraryId;
        }

        public void setTagLibraryId(int TagLibraryId) {
            this.TagLibraryId = TagLibraryId;
        }

        public String getTagLibraryName() {
            return TagLibraryName;
        }

        public void setTagLibraryName(String TagLibraryName) {
            this.TagLibraryName = TagLibraryName;
        }

        public List<TagLibraryItemsBean> getTagLibraryItems() {
            return TagLibraryItems;
        }

        public void setTagLibraryItems(List<TagLibraryItemsBean> TagLibraryItems) {
            this.TagLibraryItems = TagLibraryItems;
        }

        public static class TagLibraryItemsBean {

            private int TagLibraryItemId;
            private String TagLibraryItemName;
            /**
             * Defaults to false for a new item and is changed only through setIsselect, so
             * selection state lives on the item object itself rather than in a separate
             * collection.
             */
            private boolean isselect;

            @Override
            public String toString() {
                // The name is wrapped in single quotes, so a null name prints as 'null' while a
                // missing list elsewhere prints without quotes.
                return "TagLibraryItemsBean{" +
                        "TagLibraryItemId=" + TagLibraryItemId +
                        ", TagLibraryItemName='" + TagLibraryItemName + '\'' +
                        ", isselect=" + isselect +
                        '}';
            }

            public boolean isIsselect() {
                return isselect;
            }

            public void setIsselect(boolean isselect) {
                this.isselect = isselect;
            }

            public int getTagLibraryItemId() {
                return TagLibraryItemId;
            }

            public void setTagLibraryItemId(int TagLibraryItemId) {
                this.TagLibraryItemId = TagLibraryItemId;
            }

            public String getTagLibraryItemName() {
                return TagLibraryItemName;
            }

            public void setTagLibraryItemName(String TagLibraryItemName) {
                this.TagLibraryItemName = TagLibraryItemName;
            }
        }
    }
}
