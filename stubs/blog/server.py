#!/usr/bin/env python3
"""Stand-in for the blog's web site (the real one can't be reached here).

Serves, from posts.json beside it, the pages the app asks for, in standard WordPress theme
markup: the home page with the categories widget, listing pages /page/N/ (with ?s= to search),
/category/SLUG/page/N/, each article at /SLUG/, and a generated image per post. Ten posts a page;
a page past the last answers 404, as WordPress does.

    python3 stubs/blog/server.py [--port 8089]
"""
import argparse
import html
import json
import os
import struct
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

PER_PAGE = 10
DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'posts.json'), encoding='utf-8'))
CATEGORIES = {c['slug']: c['name'] for c in DATA['categories']}
POSTS = DATA['posts']  # newest first


def png(rgb, size=64):
    raw = b''.join(b'\0' + bytes(rgb) * size for _ in range(size))
    chunk = lambda kind, data: (struct.pack('>I', len(data)) + kind + data
                                + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


class Blog(BaseHTTPRequestHandler):
    def base(self):
        return 'http://%s' % self.headers.get('Host', '127.0.0.1')

    def page(self, title, body):
        widget = ''.join('<li class="cat-item cat-item-%d"><a href="%s/category/%s/">%s</a></li>'
                         % (i + 1, self.base(), slug, html.escape(name))
                         for i, (slug, name) in enumerate(CATEGORIES.items()))
        return ('<!DOCTYPE html><html><head><meta charset="UTF-8"><title>%s</title></head><body>'
                '<div id="page" class="site"><div id="primary" class="site-content">'
                '<div id="content" role="main">%s</div></div>'
                '<div id="secondary" class="widget-area"><aside id="categories-2" class="widget widget_categories">'
                '<h3 class="widget-title">Categories</h3><ul>%s</ul></aside></div></div></body></html>'
                % (html.escape(title), body, widget))

    def listing(self, posts, number, older_link):
        first = (number - 1) * PER_PAGE
        if number < 1 or (first >= len(posts) and number > 1):
            return None
        body = ''.join(
            '<article id="post-%d" class="post-%d post type-post status-publish">'
            '<header class="entry-header"><h2 class="entry-title"><a href="%s/%s/" rel="bookmark">%s</a></h2></header>'
            '<div class="entry-summary"><img class="wp-post-image" src="/wp-content/uploads/%d.png" alt="">'
            '<p>%s</p></div></article>'
            % (p['id'], p['id'], self.base(), p['slug'], html.escape(p['title']), p['id'], html.escape(p['excerpt']))
            for p in posts[first:first + PER_PAGE])
        if not posts:
            body = '<article class="no-results not-found"><h1>Nothing Found</h1></article>'
        if first + PER_PAGE < len(posts):
            body += ('<nav id="nav-below" class="navigation"><div class="nav-previous"><a href="%s">'
                     'Older posts</a></div></nav>' % html.escape(older_link(number + 1)))
        return self.page('Page %d' % number, body)

    def article(self, post):
        content = ''.join('<p>%s</p>' % html.escape(par) for par in post['content'])
        cats = ', '.join('<a href="%s/category/%s/">%s</a>' % (self.base(), c, html.escape(CATEGORIES[c]))
                         for c in post['categories'])
        body = ('<article id="post-%d" class="post-%d post type-post status-publish">'
                '<header class="entry-header"><h1 class="entry-title">%s</h1></header>'
                '<div class="entry-content">%s<div class="mashsb-box">Share this story</div></div>'
                '<footer class="entry-meta">Posted in %s</footer></article>'
                '<div id="comments" class="comments-area"><h2 class="comments-title">Comments</h2>'
                '<p>No comments yet.</p></div>'
                % (post['id'], post['id'], html.escape(post['title']), content, cats))
        return self.page(post['title'], body)

    def route(self):
        url = urlsplit(self.path)
        parts = [p for p in url.path.split('/') if p]
        query = parse_qs(url.query).get('s', [None])[0]
        if parts[:1] == ['wp-content'] and parts[-1].endswith('.png'):
            number = int(parts[-1][:-4]) if parts[-1][:-4].isdigit() else 0
            return 'image/png', png(((number * 97) % 200 + 30, (number * 53) % 200 + 30, (number * 29) % 200 + 30))
        if query is not None:
            words = query.lower()
            posts = [p for p in POSTS if words in (p['title'] + ' ' + ' '.join(p['content'])).lower()]
            number = int(parts[1]) if parts[:1] == ['page'] and len(parts) == 2 and parts[1].isdigit() else 1
            return 'text/html', self.listing(posts, number, lambda n: '%s/page/%d/?s=%s' % (self.base(), n, query))
        if not parts:
            return 'text/html', self.listing(POSTS, 1, lambda n: '%s/page/%d/' % (self.base(), n))
        if parts[0] == 'page' and len(parts) == 2 and parts[1].isdigit():
            return 'text/html', self.listing(POSTS, int(parts[1]), lambda n: '%s/page/%d/' % (self.base(), n))
        if parts[0] == 'category' and len(parts) in (2, 4) and parts[1] in CATEGORIES:
            number = int(parts[3]) if len(parts) == 4 and parts[2] == 'page' and parts[3].isdigit() else 1
            slug = parts[1]
            posts = [p for p in POSTS if slug in p['categories']]
            return 'text/html', self.listing(posts, number, lambda n: '%s/category/%s/page/%d/' % (self.base(), slug, n))
        if len(parts) == 1:
            for post in POSTS:
                if post['slug'] == parts[0]:
                    return 'text/html', self.article(post)
        return 'text/html', None

    def log_message(self, *args):
        pass  # the app's screen is printed on the same terminal

    def do_GET(self):
        kind, body = self.route()
        if body is None:
            kind, body = 'text/html', self.page('Page not found', '<h1>Not Found</h1>')
            self.send_response(404)
        else:
            self.send_response(200)
        data = body.encode('utf-8') if isinstance(body, str) else body
        self.send_header('Content-Type', kind + ('; charset=UTF-8' if kind == 'text/html' else ''))
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == '__main__':
    parser = argparse.ArgumentParser(description='Blog stand-in server')
    parser.add_argument('--port', type=int, default=8089)
    port = parser.parse_args().port
    print('blog stand-in on http://127.0.0.1:%d/' % port, flush=True)
    ThreadingHTTPServer(('127.0.0.1', port), Blog).serve_forever()
