/*
 * Holds a slider feed as plain data: a total kept as text and an array of Data entries. Each entry
 * is a flat set of string properties for one item, such as headings, image and video URLs,
 * colours, ratios and advert settings. Values go in only through setters and come out through
 * getters, with no validation, conversion or copying. Numeric and flag-like values such as total,
 * ratio and is_adv therefore stay strings that callers must parse themselves.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp;

public class Slider
{
    /**
     * Nothing ties this to data.length; it is whatever string was set, and null before setTotal is
     * called.
     */
    private String total;

    /**
     * The array reference is stored and handed back as is, so a caller that changes the array
     * changes what every later getData sees; null until set.
     */
    private Data[] data;

    public String getTotal ()
    {
        return total;
    }

    public void setTotal (String total)
    {
        this.total = total;
    }

    public Data[] getData ()
    {
        return data;
    }

    public void setData (Data[] data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [total = "+total+", data = "+data+"]";
    }

    /**
     * Static nested type, so entries can be built without a Slider instance; every field starts
     * null and stays so unless its setter runs.
     */
    public static class Data
    {
        private String description;

        private String ratio;

        private String show_heading;

        /**
         * The interval is kept as text with no unit or range checked here; callers must parse it
         * before using it as a number.
         */
        private String advTimeInterval;

        private String channel_name;

        /**
         * Kept as a string, so the advert check is a string comparison done by callers; this class
         * enforces no accepted values.
         */
        private String is_adv;

        private String post_id;

        private String heading;

        private String section_name;

        private String hero_image_url;

        private String post_type;

        private String text_color;

        private String hero_video_url;

        private String tags;

        private String display_ratio;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getShow_heading() {
            return show_heading;
        }

        public void setShow_heading(String show_heading) {
            this.show_heading = show_heading;
        }

        public String getAdvTimeInterval() {
            return advTimeInterval;
        }

        public void setAdvTimeInterval(String advTimeInterval) {
            this.advTimeInterval = advTimeInterval;
        }

        public String getChannel_name ()
        {
            return channel_name;
        }

        public void setChannel_name (String channel_name)
        {
            this.channel_name = channel_name;
        }

        public String getIs_adv ()
        {
            return is_adv;
        }

        public void setIs_adv (String is_adv)
        {
            this.is_adv = is_adv;
        }

        public String getPost_id ()
        {
            return post_id;
        }

        public void setPost_id (String post_id)
        {
            this.post_id = post_id;
        }

        public String getHeading ()
        {
            return heading;
        }

        public void setHeading (String heading)
        {
            this.heading = heading;
        }

        public String getSection_name ()
        {
            return section_name;
        }

        public void setSection_name (String section_name)
        {
            this.section_name = section_name;
        }

        public String getHero_image_url ()
        {
            return hero_image_url;
        }

        public void setHero_image_url (String hero_image_url)
        {
            this.hero_image_url = hero_image_url;
        }

        public String getPost_type ()
        {
            return post_type;
        }

        public void setPost_type (String post_type)
        {
            this.post_type = post_type;
        }

        public String getText_color ()
        {
            return text_color;
        }

        public void setText_color (String text_color)
        {
            this.text_color = text_color;
        }

        public String getHero_video_url() {
            return hero_video_url;
        }

        public void setHero_video_url(String hero_video_url) {
            this.hero_video_url = hero_video_url;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getDisplay_ratio() {
            return display_ratio;
        }

        public void setDisplay_ratio(String display_ratio) {
            this.display_ratio = display_ratio;
        }

        @Override
        public String toString()
        {
            // Prints only channel_name, is_adv, post_id, heading, section_name, hero_image_url,
            // post_type and text_color; description, ratio, show_heading, advTimeInterval,
            // hero_video_url, tags and display_ratio do not appear in log output.
            return "ClassPojo [channel_name = "+channel_name+", is_adv = "+is_adv+", post_id = "+post_id+", heading = "+heading+", section_name = "+section_name+", hero_image_url = "+hero_image_url+", post_type = "+post_type+", text_color = "+text_color+"]";
        }
    }
}
